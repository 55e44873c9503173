/*
 * Counts down on the registration screen's auth code text view, showing whole seconds left on each
 * tick and, at the end, reattaching the activity as the view's click listener with the resend
 * label.
 */
package com.belvavik.gs.user;

import android.os.CountDownTimer;

import com.interheart.shiwuyou.R;

/**
 * Shows the remaining seconds on the auth code button and re-enables it when done.
 */
class AuthCodeCountDownTimer extends CountDownTimer {

    final RegisActivity activity;

    AuthCodeCountDownTimer(RegisActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 2999 ms left shows as 2 and the last tick can
        // show 0.
        activity.tvAuthCode.setText((millisUntilFinished / 1000) + "");
    }

    @Override
    public void onFinish() {
        activity.tvAuthCode.setOnClickListener(activity);
        activity.tvAuthCode.setText(R.string.resend_auth_code);
    }
}
