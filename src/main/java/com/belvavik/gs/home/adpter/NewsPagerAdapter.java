/*
 * Pages a fixed list of ready-made views, using each view itself as the page key, which
 * isViewFromObject checks by identity.
 */
package com.belvavik.gs.home.adpter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class NewsPagerAdapter extends PagerAdapter {
    private List<View> views;

    public NewsPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so a page must be removed in destroyItem before it is
        // added again.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    public CharSequence getPageTitle(int position) {
        // Each title is the fixed prefix plus the index; for example, position 2 gives 标题2.
        return "标题" + position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
