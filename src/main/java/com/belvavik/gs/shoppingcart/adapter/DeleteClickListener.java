/*
 * Handles a tap on a row's delete control by opening a DialogUtil dialog instead of deleting
 * directly, and hands the dialog a DeleteConfirmListener that later reads this object's adapter,
 * position and item.
 */
package com.belvavik.gs.shoppingcart.adapter;

import android.view.View;

import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.util.DialogUtil;

class DeleteClickListener implements View.OnClickListener {
     final CartAdapter adapter;
     final  int position;
     final ShoppingCartBean bean;

    DeleteClickListener(CartAdapter adapter, int position, ShoppingCartBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.getInstance().showNormalDialog(adapter.context, null, "确定将该商品移出购物车吗？", "取消", "确定",
                null, new DeleteConfirmListener(this));
    }
}
