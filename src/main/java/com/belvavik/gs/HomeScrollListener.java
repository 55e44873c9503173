/*
 * RecyclerView scroll listener that holds a HomeFragment; both of its callbacks are empty, so
 * scrolling triggers nothing here.
 */
package com.belvavik.gs;

import android.support.v7.widget.RecyclerView;

class HomeScrollListener extends RecyclerView.OnScrollListener {
  final HomeFragment fragment;

  HomeScrollListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
  }
}
