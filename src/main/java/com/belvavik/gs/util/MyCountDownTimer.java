package com.belvavik.gs.util;

import android.os.CountDownTimer;

/**
 * Base of the app's count-downs (flash sale, goods detail, team buying): Android's CountDownTimer.
 */
public abstract class MyCountDownTimer extends CountDownTimer {
    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
