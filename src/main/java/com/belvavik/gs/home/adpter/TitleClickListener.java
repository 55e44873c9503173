/*
 * Opens the list screen that matches the owning TitleAdapter's type when its "more" link is
 * tapped. Type 31 opens AssembleListActivity, and 32 to 34 open GoodsListActivity with 4, 5 and 0.
 * Types 35 and 36 open GoodsListActivity with the values of SaleType.VIP_HOT and SaleType.JICAI.
 */
package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.goods.GoodsListActivity;
import com.belvavik.gs.home.AssembleListActivity;

class TitleClickListener implements View.OnClickListener {
    final TitleAdapter owner;

    TitleClickListener(TitleAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Types outside 31 to 36 match no branch, so the tap does nothing.
        if (owner.type == 31) {
            //拼团
            AssembleListActivity.startInstance(owner.activity);
        } else if (owner.type == 32) {
            GoodsListActivity.startInstance(owner.activity, 4);
        } else if (owner.type == 33) {
            GoodsListActivity.startInstance(owner.activity, 5);
        } else if (owner.type == 34) {
            GoodsListActivity.startInstance(owner.activity, 0);
        } else if (owner.type == 35) {
            GoodsListActivity.startInstance(owner.activity, SaleType.VIP_HOT.getValue());
        } else if (owner.type == 36) {
            GoodsListActivity.startInstance(owner.activity, SaleType.JICAI.getValue());
        }
    }
}
