/*
 * Attached to one image cell by HomeOneAdapter; a tap opens the goods detail screen for the good
 * that was captured when the cell was bound.
 */
package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;

class ImageGoodsClickListener implements View.OnClickListener {
    final HomeOneAdapter adapter;
    final GoodsListBean goods;

    ImageGoodsClickListener(HomeOneAdapter adapter, GoodsListBean goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        // Joining with "" turns the id into text; for example, 42 becomes "42".
        GoodsHotDetailsActivity.startInstance(adapter.activity, "" + goods.getGoodsId());
    }
}
