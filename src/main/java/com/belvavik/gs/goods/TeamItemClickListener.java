/*
 * Joins an existing team from the details screen. A tapped team sets the quantity to 1 and its
 * gpId as the selected property. It then takes that property's price from the goods and sends the
 * user to pre-pay as a TEAM sale for the team's ptId.
 */
package com.belvavik.gs.goods;

import android.view.View;

import com.belvavik.gs.bean.PropertyBean;
import com.belvavik.gs.bean.PtingBean;
import com.belvavik.gs.bean.order.SaleType;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.Iterator;
import java.util.List;

class TeamItemClickListener
  implements SuperBaseAdapter.g_2
{
  final GoodsHotDetailsActivity activity;
  final List pingList;

  TeamItemClickListener(GoodsHotDetailsActivity activity, List pingList)
  {
    this.activity = activity;
    this.pingList = pingList;
  }

  @Override
  public void a(SuperBaseAdapter adapter, View view, int position)
  {
    PtingBean team = (PtingBean)pingList.get(position);
    if (team == null) {
      return;
    }
    try
    {
      activity.buyCount = 1;
      // A gpId that is not a number throws here. The exception is printed and selectedPropertyId
      // keeps its old value, while buyCount is already 1.
      activity.selectedPropertyId = Integer.valueOf(team.getGpId());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    double price = 0.0D;
    Iterator iterator = activity.goods.getPropertyList().iterator();
    while (iterator.hasNext())
    {
      PropertyBean property = (PropertyBean)iterator.next();
      if (team.getGpId().equals(String.valueOf(property.getId())))
      {
        price = property.getPrice();
        break;
      }
    }
    // No matching property, or one priced 0.0, falls back to the team's ptPrice, e.g. a price of
    // 0.0 with a ptPrice of 59.0 pays 59.0.
    if (price == 0.0D)
      price = team.getPtPrice();
    activity.goToPrePay(SaleType.TEAM.getValue(), team.getPtId(), price);
  }
}
