/*
 * Tab listener for OrderListActivity that refreshes the OrderFragment at the same index in
 * activity.fragments, so the tab order and the fragments list must match.
 */
package com.belvavik.gs.user;

/**
 * Refreshes the order list of the selected tab.
 */
class OrderListTabListener implements com.flyco.tablayout.listener.OnTabSelectListener {

    final OrderListActivity activity;

    OrderListTabListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        OrderFragment orderFragment = (OrderFragment) activity.fragments.get(position);
        if (orderFragment != null) {
            orderFragment.refresh();
        }
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public void onTabReselect(int position) {
    }
}
