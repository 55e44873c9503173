/*
 * Starts navigation to one store when its row's navigation icon is clicked, handing Util.goNav the
 * adapter's activity, the store name, the address with a newline in front of it, and the
 * coordinates.
 */
package com.belvavik.gs.uiadpter;

import android.view.View;

import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.util.Util;

class NavClickListener
        implements View.OnClickListener {

    final StoreAdapter adapter;
    final StoreBean store;

    NavClickListener(StoreAdapter adapter, StoreBean store) {
        this.adapter = adapter;
        this.store = store;
    }

    @Override
    public void onClick(View view) {
        Util.goNav(adapter.activity,
                store.getName(),
                "\n" + store.getAddress(),
                store.getLat(),
                store.getLng());
    }

}
