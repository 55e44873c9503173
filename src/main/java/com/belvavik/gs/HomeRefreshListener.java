/*
 * Pull-to-refresh handler for the home list that restarts paging and reloads.
 */
package com.belvavik.gs;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class HomeRefreshListener implements OnRefreshListener {
  final HomeFragment fragment;

  HomeRefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout layout) {
    // The page index is reset before loadData runs, so the reload asks for page 1 rather than the
    // next page.
    fragment.pageIndex = 1;
    fragment.loadData(false);
  }
}
