package com.belvavik.gs;

/**
 * Tab-selection listener for MainActivity; selecting or reselecting a tab runs no code here.
 */
class MainTabListener implements com.flyco.tablayout.listener.OnTabSelectListener {
  final MainActivity activity;

  MainTabListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabReselect(int position) {
  }

  @Override
  public void onTabSelect(int position) {
  }
}
