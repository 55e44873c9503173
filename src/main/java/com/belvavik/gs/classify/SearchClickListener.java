/*
 * Built by ClassifyFragment's view binding with both the binding and the fragment. The debouncing
 * base calls doClick, which hands the clicked view as it is to the fragment.
 */
package com.belvavik.gs.classify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the search bar's clicks to ClassifyFragment.onViewClicked, debounced.
 */
class SearchClickListener extends DebouncingOnClickListener {

    final ClassifyFragment$$ViewBinder.ClassifyBinding binder;
    final ClassifyFragment fragment;

    SearchClickListener(ClassifyFragment$$ViewBinder.ClassifyBinding binder, ClassifyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
