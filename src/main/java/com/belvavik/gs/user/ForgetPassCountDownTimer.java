/*
 * Drives the verification-code countdown on tvAuthCode. Each tick shows the whole seconds left;
 * when time runs out, the view becomes clickable again and shows the resend text.
 */
package com.belvavik.gs.user;

import android.os.CountDownTimer;

import com.interheart.shiwuyou.R;

/**
 * 忘记密码界面，点击获取验证码倒计时
 */
class ForgetPassCountDownTimer  extends CountDownTimer {
    private final ForgetPassActivity activity;

    ForgetPassCountDownTimer(ForgetPassActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59500 ms shows "59" and 999 ms shows "0".
        activity.tvAuthCode.setText((millisUntilFinished / 1000) + "");
    }

    @Override
    public void onFinish() {
        activity.tvAuthCode.setClickable(true);
        activity.tvAuthCode.setText(R.string.resend_auth_code);
    }
}
