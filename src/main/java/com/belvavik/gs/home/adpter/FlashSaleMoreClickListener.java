package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.goods.RushGoodsActivity;

/**
 * Opens the rush-goods screen from the adapter's activity whenever the more container on the last
 * flash-sale card is tapped.
 */
class FlashSaleMoreClickListener implements View.OnClickListener {

    final FlashSaleAdapter adapter;

    FlashSaleMoreClickListener(FlashSaleAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        RushGoodsActivity.startInstance(adapter.activity);
    }

}
