package com.flyco.tablayout.listener;

/**
 * Stand-in for flyco tablayout's OnTabSelectListener: told when the user taps a tab.
 */
public interface OnTabSelectListener {
    /** A tab other than the current one was tapped; it is already current. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
