/*
 * Linear layout manager for the order detail screen whose canScrollVertically always returns
 * false, so a RecyclerView using it ignores vertical scrolling while keeping the given orientation
 * and layout direction.
 */
package com.belvavik.gs.user;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollingLinearLayoutManager extends LinearLayoutManager {

    final OrderDetailActivity activity;

    NonScrollingLinearLayoutManager(OrderDetailActivity activity,
                                    Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
