/*
 * On a tap, opens GoodsHotDetailsActivity with the id, as a string, of the item at that position
 * in PayResultActivity's dataList, then calls onBackPressed on the result screen.
 */
package com.belvavik.gs.shoppingcart;

import android.view.View;

import com.belvavik.gs.bean.SearchHisBean;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class PayResultItemClickListener implements SuperBaseAdapter.OnItemClickListener {
    final PayResultActivity activity;

    PayResultItemClickListener(PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, Object parad, int position) {
        // position indexes dataList directly; an index the list does not hold makes get throw
        // before anything opens.
        GoodsHotDetailsActivity.startInstance(activity, activity.dataList.get(position).getId() + "");
        activity.onBackPressed();
    }
}
