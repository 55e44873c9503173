/*
 * Reacts to tab selection on the activity's tab layout and logs each selection and reselection.
 */
package com.belvavik.gs.store;

import android.util.Log;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belvavik.gs.util.BaseRouter;

class StoreActivityTabListener implements OnTabSelectListener {
  final StoreActivity activity;

  StoreActivityTabListener(StoreActivity activity) {
    this.activity = activity;
  }

  @Override public void onTabSelect(int position) {
    Log.d("StoreActivity", "onTabSelect= " + position);
    // Tab 3 does not become current: it opens the customer service dialog with csTel and moves the
    // tab layout back to currentTab, so this listener never stores 3 in currentTab.
    if (position==3){
      BaseRouter.showCustomerServerDialog(activity.mContext, activity.csTel);
      activity.tablayout.setCurrentTab(activity.currentTab);
    }else {
      activity.currentTab = position;
    }
  }

  @Override public void onTabReselect(int position) {
    Log.d("StoreActivity", "onTabReselect= " + position);
  }
}
