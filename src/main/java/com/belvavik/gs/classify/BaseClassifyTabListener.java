package com.belvavik.gs.classify;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Tab callbacks of BaseClassifyFragment's single tab; the SlidingTabLayout turns the pager itself,
 * so nothing more happens here.
 */
class BaseClassifyTabListener implements OnTabSelectListener {
  final BaseClassifyFragment fragment;

  BaseClassifyTabListener(BaseClassifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelect(int position) {
  }

  @Override
  public void onTabReselect(int position) {
  }
}
