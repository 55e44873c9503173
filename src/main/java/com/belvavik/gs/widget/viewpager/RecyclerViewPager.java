package com.belvavik.gs.widget.viewpager;

import android.content.Context;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;

/**
 * RecyclerView that settles with one item centred, like a pager.
 */
public class RecyclerViewPager extends RecyclerView {
    private SnapHelper snapHelper;

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSinglePageFling(false);
    }

    /**
     * With true a fling moves at most one page; otherwise it may pass several before settling.
     */
    public void setSinglePageFling(boolean singlePageFling) {
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = singlePageFling ? new PagerSnapHelper() : new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }
}
