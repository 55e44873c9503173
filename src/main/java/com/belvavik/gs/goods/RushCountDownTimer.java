/*
 * Counts down the rush-goods screen. Every tick takes 1000 ms off the activity's remainTime, logs
 * the new value and refreshes the countdown text. On finish, it hands cleanup to the activity's
 * cancelCountDown.
 */
package com.belvavik.gs.goods;

import com.belvavik.gs.util.MyCountDownTimer;
import com.belvavik.gs.util.MyLogUtil;

class RushCountDownTimer
  extends MyCountDownTimer
{
  final RushGoodsActivity activity;

  RushCountDownTimer(RushGoodsActivity activity, long millisInFuture, long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish()
  {
    MyLogUtil.e("onFinish==>" + activity.remainTime);
    activity.cancelCountDown();
  }

  @Override
  public void onTick(long millisUntilFinished)
  {
    activity.remainTime -= 1000L;
    MyLogUtil.e("onTick==>" + activity.remainTime);
    activity.updateCountDownText();
  }
}
