/*
 * Opens GoodsHotDetailsActivity for one hot-goods row. It takes the bean from the adapter's goods
 * list at the position captured when the row was bound and passes its id as a string.
 */
package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.bean.PingGoodsBean;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;

/**
 *
 * 热卖商品点击事件
 *
 */
class HomeBtGoodsClickListener implements View.OnClickListener {

    /**
     * The Adapter.
     */
    final HomeBtGoodsAdapter adapter ;
    final int position ;
    /**
     * Instantiates a new hotgoods click listener.
     *
     * @param adapter the adapter
     */
    HomeBtGoodsClickListener(HomeBtGoodsAdapter adapter ,int pos) {
        this.adapter = adapter ;
        this.position = pos ;
    }

    @Override
    public void onClick(View v) {
        String id = String.valueOf(adapter.goods.get(position).getId());
        GoodsHotDetailsActivity.startInstance(adapter.activity,id);
    }
}
