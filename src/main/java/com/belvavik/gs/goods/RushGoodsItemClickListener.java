package com.belvavik.gs.goods;

import android.text.TextUtils;
import android.view.View;

import com.belvavik.gs.bean.PingTimeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.Iterator;

class RushGoodsItemClickListener
  implements SuperBaseAdapter.e_2
{
  final RushGoodsActivity activity;

  RushGoodsItemClickListener(RushGoodsActivity paramRushGoodsActivity)
  {
    this.activity = paramRushGoodsActivity;
  }

  @Override
  public void onItemClick(View paramView, Object paramObject, int paramInt)
  {
    // Details open only when the trimmed uuid is non-empty and matches a trimmed uuid in timeList.
    // Otherwise nothing happens, and a null uuid throws.
    String str = activity.displayedGoods.get(paramInt).getUuid().trim();
    if (TextUtils.isEmpty(str)) {
        return;
    }
    Iterator localIterator = activity.timeList.iterator();
    while (localIterator.hasNext())
        if (str.equals(((PingTimeBean)localIterator.next()).getUuid().trim()))
        {
            GoodsHotDetailsActivity.startInstance(activity.mContext, activity.displayedGoods.get(paramInt).getId());
            return;
        }
  }
}
