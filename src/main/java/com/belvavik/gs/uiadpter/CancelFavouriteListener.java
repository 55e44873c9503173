/*
 * Click handler for a collected goods row that asks the adapter's CollectionActivity to cancel
 * that item's favourite.
 */
package com.belvavik.gs.uiadpter;

import android.view.View;

import com.belvavik.gs.bean.GoodsListBean;

class CancelFavouriteListener implements View.OnClickListener{
    final GoodsListBean bean;
    final CollectionAdapter adapter;

    CancelFavouriteListener(CollectionAdapter adapter, GoodsListBean bean){
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The item id is read at click time from the bean captured when the row was bound.
        adapter.activity.cancleFavourite(bean.getId());
    }
}
