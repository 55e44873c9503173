/*
 * Debounced click relay for the views bound through the GoodsListActivity binder. Each accepted
 * click is passed to the activity's onViewClick together with the clicked View.
 */
package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsListClickListener
    extends DebouncingOnClickListener
{
    final GoodsListActivity$$ViewBinder.GoodsListUnbinder binder;
    final GoodsListActivity activity;

    GoodsListClickListener(GoodsListActivity$$ViewBinder.GoodsListUnbinder binder, GoodsListActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        activity.onViewClick(view);
    }
}
