package com.belvavik.gs.home.adpter;

import android.text.TextUtils;
import android.view.View;

import com.belvavik.gs.bean.PingGoodsBean;
import com.belvavik.gs.bean.PingTimeBean;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;

/**
 * Opens goods details for a tapped flash-sale card, but only when the goods' uuid matches the uuid
 * of one of the adapter's sale times.
 */
class FlashSaleBuyClickListener implements View.OnClickListener{

    final FlashSaleAdapter adapter;

    FlashSaleBuyClickListener(FlashSaleAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position set in bindItem and is auto-unboxed from Integer.
        int pos = (int) v.getTag();
        PingGoodsBean bean = adapter.goods.get(pos);
        String timeUUID = bean.getUuid().trim();
        // A blank uuid, such as one made only of spaces, becomes empty after trim, and the click
        // ends with no action.
        if (TextUtils.isEmpty(timeUUID)) {
            return;
        }
        boolean goodsOnSale = false;

        for (PingTimeBean ptb : adapter.times) {
            String scheduleUUID = ptb.getUuid().trim();
            if (timeUUID.equals(scheduleUUID)) {
                goodsOnSale = true;
                break;
            }
        }
        if (goodsOnSale) {
            String uuid = String.valueOf(adapter.goods.get(pos).getId());
            GoodsHotDetailsActivity.startInstance(adapter.activity,uuid);
        }
    }
}
