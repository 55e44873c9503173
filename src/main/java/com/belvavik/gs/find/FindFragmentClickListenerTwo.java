/*
 * Debounced click listener for a second set of views bound through the fragment's binder. Each
 * click that DebouncingOnClickListener lets through is handed unchanged to
 * FindFragment.onViewClicked.
 */
package com.belvavik.gs.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindFragmentClickListenerTwo extends DebouncingOnClickListener {
    final FindFragment$$ViewBinder.FragmentUnbinder binder;
    final FindFragment fragment;

    FindFragmentClickListenerTwo(FindFragment$$ViewBinder.FragmentUnbinder fragmentUnbinder, FindFragment findFragment) {
        binder = fragmentUnbinder;
        fragment = findFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
