/*
 * Opens the goods detail screen for a tapped item in the goods strip. The position indexes the
 * adapter's goodsList, and that good's id is passed as a string together with the adapter's
 * activity.
 */
package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

class HorizontalGoodsClickListener implements MyHorizontalScrollView.ItemClickListener {
    final HomeGoodsScrollAdapter adapter;

    HorizontalGoodsClickListener(HomeGoodsScrollAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position must lie within goodsList, or get throws.
        String goodsId = String.valueOf(adapter.goodsList.get(position).getId());

        GoodsHotDetailsActivity.startInstance(adapter.activity, goodsId);
    }
}
