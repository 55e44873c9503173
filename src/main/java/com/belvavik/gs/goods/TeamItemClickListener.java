package com.belvavik.gs.goods;

import android.view.View;

import com.belvavik.gs.bean.PropertyBean;
import com.belvavik.gs.bean.PtingBean;
import com.belvavik.gs.bean.order.SaleType;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * Starts a TEAM prepay for the tapped group entry, always with a quantity of one.
 */
class TeamItemClickListener
  implements SuperBaseAdapter.g_2
{
  final GoodsHotDetailsActivity activity;
  final List pingList;

  TeamItemClickListener(GoodsHotDetailsActivity paramGoodsHotDetailsActivity, List paramList)
  {
    this.activity = paramGoodsHotDetailsActivity;
    this.pingList = paramList;
  }

  @Override
  public void a(SuperBaseAdapter paramSuperBaseAdapter, View paramView, int paramInt)
  {
    PtingBean localPtingBean = (PtingBean)pingList.get(paramInt);
    // A null entry is ignored and leaves all state unchanged.
    if (localPtingBean == null) {
      return;
    }
    // A non-numeric gpId is only logged: buyCount is already 1, and selectedPropertyId keeps its
    // old value.
    try
    {
      activity.buyCount = 1;
      activity.selectedPropertyId = Integer.valueOf(localPtingBean.getGpId());
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    // Uses the price of the property whose id matches gpId. If none matches, or that price is 0,
    // ptPrice is used instead.
    double d = 0.0D;
    Iterator localIterator = activity.goods.getPropertyList().iterator();
    while (localIterator.hasNext())
    {
      PropertyBean localPropertyBean = (PropertyBean)localIterator.next();
      if (localPtingBean.getGpId().equals(String.valueOf(localPropertyBean.getId())))
      {
        d = localPropertyBean.getPrice();
        break;
      }
    }
    if (d == 0.0D)
      d = localPtingBean.getPtPrice();
    activity.goToPrePay(SaleType.TEAM.getValue(), localPtingBean.getPtId(), d);
  }
}
