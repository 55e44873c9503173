/*
 * Countdown for one group-buy row that writes the remaining time, formatted by DateUtil, into the
 * row's time view on each tick. A null view or any exception during a tick cancels the timer so it
 * stops updating. onFinish also cancels and logs.
 */
package com.belvavik.gs.goods.adapter;

import android.widget.TextView;

import com.belvavik.gs.util.DateUtil;
import com.belvavik.gs.util.MyCountDownTimer;
import com.belvavik.gs.util.MyLogUtil;

class JoinTeamCountDownTimer extends MyCountDownTimer {
    final JoinTeamAdapter adapter;
    final TextView timeView;

    JoinTeamCountDownTimer(JoinTeamAdapter adapter, long remainTime, long countDownInterval, TextView countDownTextView) {
        super(remainTime, countDownInterval);
        this.adapter = adapter;
        this.timeView = countDownTextView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            MyLogUtil.e("GoodsJoinTeamAdapter", "onTick_" + (timeView == null));

            if (timeView == null) {
                cancel();
                return;
            }
            // Trimmed so that padding from the formatter does not widen the label.
            String time = DateUtil.getFromatTime(millisUntilFinished).trim();
            timeView.setText("剩余时间：" + time);


        } catch (Exception e) {
            e.printStackTrace();
            cancel();
        }
    }

    @Override
    public void onFinish() {
        cancel();
        MyLogUtil.e("GoodsJoinTeamAdapter", "onFinish");
    }
}
