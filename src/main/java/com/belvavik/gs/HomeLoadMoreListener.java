/*
 * Load-more handler for the home list that never fetches another page: each pull-up ends the
 * footer in the no-more-data state.
 */
package com.belvavik.gs;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class HomeLoadMoreListener implements OnLoadMoreListener {
  final HomeFragment fragment;

  HomeLoadMoreListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout layout) {
    fragment.refreshLayout.finishLoadMoreWithNoMoreData();
  }
}
