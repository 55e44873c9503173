package com.belvavik.gs.goods;

import com.belvavik.gs.util.MyCountDownTimer;
import com.belvavik.gs.util.MyLogUtil;

class RushCountDownTimer
  extends MyCountDownTimer
{
  final RushGoodsActivity activity;

  RushCountDownTimer(RushGoodsActivity paramRushGoodsActivity, long paramLong1, long paramLong2)
  {
    super(paramLong1, paramLong2);
    this.activity = paramRushGoodsActivity;
  }

  @Override
  public void onFinish()
  {
    MyLogUtil.e("onFinish==>" + activity.remainTime);
    activity.cancelCountDown();
  }

  @Override
  public void onTick(long paramLong)
  {
    // Always subtracts 1000 ms per tick with no floor; onFinish leaves cleanup to cancelCountDown.
    activity.remainTime -= 1000L;
    MyLogUtil.e("onTick==>" + activity.remainTime);
    activity.updateCountDownText();
  }
}
