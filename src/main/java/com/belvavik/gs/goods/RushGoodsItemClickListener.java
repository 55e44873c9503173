/*
 * Opens the details of a tapped rush item only when its trimmed uuid is non-empty and equals the
 * trimmed uuid of some entry in the activity's timeList. Otherwise the tap is ignored.
 */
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

  RushGoodsItemClickListener(RushGoodsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, Object item, int position)
  {
    // Trimming turns a blank uuid, such as a few spaces, into an empty string, which the next
    // check rejects.
    String uuid = activity.displayedGoods.get(position).getUuid().trim();
    if (TextUtils.isEmpty(uuid)) {
        return;
    }
    Iterator iterator = activity.timeList.iterator();
    while (iterator.hasNext())
        if (uuid.equals(((PingTimeBean)iterator.next()).getUuid().trim()))
        {
            GoodsHotDetailsActivity.startInstance(activity.mContext, activity.displayedGoods.get(position).getId());
            return;
        }
  }
}
