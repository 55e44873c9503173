/*
 * Opens the store detail screen for a row in FindStoreListAdapter. The row's position is kept when
 * it is bound, and the store is looked up from that position when the row is clicked.
 */
package com.belvavik.gs.find;

import android.view.View;

import com.belvavik.gs.bean.StoreBean;

class StoreItemClickListener implements View.OnClickListener {
    final FindStoreListAdapter adapter;
    final int position;

    StoreItemClickListener(FindStoreListAdapter findStoreListAdapter, int position) {
        adapter = findStoreListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The store is read from the adapter's current list at click time, at the position
        // captured at bind.
        StoreBean storeBean = adapter.stores.get(position);
        // The numeric id is turned into a string because startInstance takes a string id.
        String storeId = String.valueOf(storeBean.getId());
        StoreDetailActivity.startInstance(adapter.activity, storeId);
    }
}
