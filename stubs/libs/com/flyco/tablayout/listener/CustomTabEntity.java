package com.flyco.tablayout.listener;

/**
 * Stand-in for flyco tablayout's CustomTabEntity: what one tab of a CommonTabLayout shows.
 */
public interface CustomTabEntity {
    String getTabTitle();

    /** Drawable resource shown while the tab is current. */
    int getTabSelectedIcon();

    /** Drawable resource shown while another tab is current. */
    int getTabUnselectedIcon();
}
