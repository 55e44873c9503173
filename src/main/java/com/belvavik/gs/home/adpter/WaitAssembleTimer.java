/*
 * Countdown that writes the remaining time into one TextView each tick, formatted by
 * DateUtil.getFromatTime. A null view or any exception during a tick cancels the countdown, and
 * onFinish also calls cancel. The adapter reference is stored but not read by the shown methods.
 */
package com.belvavik.gs.home.adpter;

import android.widget.TextView;

import com.belvavik.gs.util.DateUtil;
import com.belvavik.gs.util.MyCountDownTimer;

class WaitAssembleTimer extends MyCountDownTimer{
    final WaitAssembleAdapter outerAdapter;
    final TextView timeView;

    WaitAssembleTimer(WaitAssembleAdapter adpter, long millisInFuture, long countDownInterval, TextView textView){
        super(millisInFuture,countDownInterval);
        outerAdapter =adpter;
        timeView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // With no view to write to, the countdown stops instead of ticking on.
            if (timeView == null) {
                cancel();
                return;
            }
            // Trims the formatted time before adding the fixed prefix.
            String time = DateUtil.getFromatTime(millisUntilFinished).trim();
            timeView.setText("剩余时间：" + time);
        } catch (Exception e) {
            e.printStackTrace();
            cancel();
        }
    }

    @Override
    public void onFinish() {
        // No final text is written, so the view keeps the text from the last tick.
        cancel();
    }
}
