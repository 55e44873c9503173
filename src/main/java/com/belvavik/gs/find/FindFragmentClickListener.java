/*
 * Debounced click listener for views bound through the fragment's binder. Each click that
 * ButterKnife's DebouncingOnClickListener lets through reaches doClick and is handed unchanged to
 * FindFragment.onViewClicked.
 */
package com.belvavik.gs.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindFragmentClickListener extends DebouncingOnClickListener {
    final FindFragment$$ViewBinder.FragmentUnbinder binder;
    final FindFragment fragment;

    FindFragmentClickListener(FindFragment$$ViewBinder.FragmentUnbinder fragmentUnbinder, FindFragment findFragment) {
        binder = fragmentUnbinder;
        fragment = findFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
