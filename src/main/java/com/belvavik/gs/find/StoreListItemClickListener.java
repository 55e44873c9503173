/*
 * Opens the goods detail screen for a store tapped in the store list activity. The tapped position
 * is used to look up the store, and the store's id goes to GoodsHotDetailsActivity.
 */
package com.belvavik.gs.find;

import android.view.View;

import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class StoreListItemClickListener implements SuperBaseAdapter.e_2 {
    final StoreListActivity activity;

    StoreListItemClickListener(StoreListActivity storeListActivity) {
        activity = storeListActivity;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The store comes from the activity's storeList by position, not from the item argument,
        // so the two must stay in the same order.
        StoreBean bean = activity.storeList.get(position);

        // 门店商品详情页
        GoodsHotDetailsActivity.startInstance(activity.mContext, "" + bean.getId());
    }
}
