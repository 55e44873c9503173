/*
 * Opens the goods detail screen for a tapped entry in the group-buy strip, using the entry's id
 * from HomePingAdapter's pingList as a string.
 */
package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

class PingClickListener implements MyHorizontalScrollView.ItemClickListener {
    final HomePingAdapter adapter;

    PingClickListener(HomePingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position must lie within pingList, or get throws.
        GoodsHotDetailsActivity.startInstance(adapter.activity, String.valueOf(adapter.pingList.get(position).getId()));
    }
}
