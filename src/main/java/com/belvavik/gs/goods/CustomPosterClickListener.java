/*
 * Debounced click relay for the views bound through the CustomPosterActivity binder. Each accepted
 * click goes to the activity's onViewClick, with the clicked View passed through unchanged.
 */
package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomPosterClickListener
    extends DebouncingOnClickListener
{
    final CustomPosterActivity$$ViewBinder.InnerUnbinder binder;
    final CustomPosterActivity activity;

    CustomPosterClickListener(CustomPosterActivity$$ViewBinder.InnerUnbinder binder, CustomPosterActivity activity)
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
