/*
 * Serves a fixed list of fragments as pager pages, and gives each one the title at the same index
 * of a parallel array for a tab strip to show.
 */
package com.belvavik.gs.widget.pagerslid;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pager adapter whose pages carry the titles a tab strip shows, paired by index.
 */
public class PagerSlidingAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments;

    public PagerSlidingAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments: getCount follows the list, so a shorter
        // array fails on the later pages.
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
