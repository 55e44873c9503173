/*
 * Drives paging of PayResultActivity's list. Pull-to-refresh sets page to 1 and load-more adds one
 * to it, and each then calls loadData, so page is always updated before loadData runs.
 */
package com.belvavik.gs.shoppingcart;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

class PayResultRefreshListener implements SuperRecyclerView.LoadingListener {
    final PayResultActivity activity;

    PayResultRefreshListener(PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadData();
    }

    @Override
    public void onLoadMore() {
        activity.page = activity.page + 1;
        activity.loadData();
    }
}
