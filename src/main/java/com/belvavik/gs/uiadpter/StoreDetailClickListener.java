/*
 * Opens StoreDetailActivity for one store when its row container is clicked, converting the
 * store's id to a string and launching from the activity held by the adapter.
 */
package com.belvavik.gs.uiadpter;

import android.view.View;

import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.find.StoreDetailActivity;

class StoreDetailClickListener implements View.OnClickListener {

    final StoreAdapter adapter;
    final StoreBean store;

    StoreDetailClickListener(StoreAdapter adapter, StoreBean store) {
        this.adapter = adapter;
        this.store = store;
    }

    @Override
    public void onClick(View view) {
        String id = String.valueOf(store.getId());
        StoreDetailActivity.startInstance(adapter.activity, id);
    }

}
