/*
 * Scroll listener that keeps a reference to the fragment; both callbacks have empty bodies, so
 * scrolling takes no action through this class.
 */
package com.belvavik.gs.find;

import android.support.v7.widget.RecyclerView;

class FindFragmentScrollListener extends RecyclerView.OnScrollListener {
    final FindFragment fragment;

    FindFragmentScrollListener(FindFragment findFragment) {
        fragment = findFragment;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
