package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;

/**
 * Opens goods details for the bean at the stored position. It reads the adapter's shared beans
 * list at click time and passes the bean's id as a string.
 */
class IntegralGoodsClickListener implements View.OnClickListener{

    final int position;
    final IntegralGoodsAdapter adapter;

    IntegralGoodsClickListener(IntegralGoodsAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        String uuid = String.valueOf(adapter.beans.get(position).getId());
        GoodsHotDetailsActivity.startInstance(adapter.activity,uuid);
    }
}
