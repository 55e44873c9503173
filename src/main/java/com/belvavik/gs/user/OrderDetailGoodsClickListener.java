/*
 * Handles item clicks in the order detail goods list: reads the goods at the clicked position in
 * activity.goodsList and opens its detail page, passing the goods id as a string.
 */
package com.belvavik.gs.user;

import android.view.View;

import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class OrderDetailGoodsClickListener implements SuperBaseAdapter.e_2 {

    final OrderDetailActivity activity;

    OrderDetailGoodsClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final View view, Object holder, int position) {
        GoodsHotDetailsActivity.startInstance(activity,
                activity.goodsList.get(position).getGoodsId() + "");
    }
}
