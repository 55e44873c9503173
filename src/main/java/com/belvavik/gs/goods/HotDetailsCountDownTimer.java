/*
 * Drives the countdowns on the details screen, one step per tick. Each tick first cancels if the
 * activity's context or goods is null. For team sales it ages every team's remaining time. For
 * rush sales it lowers the activity's remainTime and refreshes the text. Once time is up while
 * killOk is 0, it stops and asks the presenter to reload the details. Any exception is printed and
 * cancels the timer.
 */
package com.belvavik.gs.goods;

import com.belvavik.gs.presenter.GoodsDetailsPresenter2;
import com.belvavik.gs.bean.PtingBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.util.MyCountDownTimer;
import com.belvavik.gs.util.MyLogUtil;

class HotDetailsCountDownTimer
  extends MyCountDownTimer
{
  final GoodsHotDetailsActivity activity;

  HotDetailsCountDownTimer(GoodsHotDetailsActivity activity, long millisInFuture, long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish()
  {
    cancel();
    MyLogUtil.e("onFinish_Detail");
  }

  @Override
  public void onTick(long millisUntilFinished)
  {
      try
      {
        if ((activity.mContext == null) || (activity.goods == null))
        {
          cancel();
          return;
        }
        MyLogUtil.e("onTick_Detail");
        if (activity.goods.getSaleType() == SaleType.TEAM.getValue())
        {
          // A team sale without a pting list has nothing to count down, so the timer stops.
          if (activity.goods.getPtingList() != null)
          {
            for (PtingBean team : activity.goods.getPtingList())
            {
              // Always 1000 ms per tick whatever millisUntilFinished says, floored at zero, e.g. 400 left
              // becomes 0.
              long remain = team.getRemainTime() - 1000L;
              if (remain < 0L)
                remain = 0L;
              team.setRemainTime(remain);
            }
          }
          else
            cancel();
        }
        else if (activity.goods.getSaleType() == SaleType.RUSH.getValue())
        {
          activity.remainTime -= 1000L;
          activity.updateCountDownText();
          // The reload is requested once, because cancel stops further ticks before loadDetails is
          // sent.
          if ((activity.remainTime <= 0L) && (activity.goods.getKillOk() == 0))
          {
            cancel();
            ((GoodsDetailsPresenter2)activity.iPresenter).loadDetails(activity.goodsId);
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
        cancel();
      }
  }
}
