/*
 * Starts navigation to one store from its row in FindStoreListAdapter. It passes the store's name,
 * address and coordinates to Util.goNav with the adapter's activity.
 */
package com.belvavik.gs.find;

import android.view.View;

import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.util.Util;

class StoreNavClickListener implements View.OnClickListener {
    final FindStoreListAdapter adapter;
    final StoreBean store;

    StoreNavClickListener(FindStoreListAdapter findStoreListAdapter, StoreBean store) {
        adapter = findStoreListAdapter;
        this.store = store;
    }

    @Override
    public void onClick(View view) {
        // The address is prefixed with a newline before it is passed on with the latitude and
        // longitude.
        Util.goNav(adapter.activity, store.getName(), "\n" + store.getAddress(), store.getLat(), store.getLng());
    }
}
