/*
 * Opens the refund-request screen for one goods row. The clicked view's tag holds the row
 * position, which picks the GoodsBean from the adapter's data list.
 */
package com.belvavik.gs.user.adapter;

import android.view.View;

import com.belvavik.gs.bean.order.GoodsBean;
import com.belvavik.gs.user.apply.ApplyRefundActivity;

class RefundClickListener implements View.OnClickListener {

    final OrderGoodsAdapter adapter;

    RefundClickListener(OrderGoodsAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Relies on the boxed int position stored as the tag during binding.
        int pos = (int) v.getTag();
        GoodsBean goodsBean = adapter.mData.get( pos );
        ApplyRefundActivity.startInstance( adapter.activity, goodsBean );
    }
}
