package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that sends every bound view click to CustomPosterActivity.onViewClick; the
 * binder is only stored.
 */
class CustomPosterClickListener
    extends DebouncingOnClickListener
{
    final CustomPosterActivity$$ViewBinder.InnerUnbinder binder;
    final CustomPosterActivity activity;

    CustomPosterClickListener(CustomPosterActivity$$ViewBinder.InnerUnbinder paramInnerUnbinder, CustomPosterActivity paramCustomPosterActivity)
    {
        this.binder = paramInnerUnbinder;
        this.activity = paramCustomPosterActivity;
    }

    @Override
    public void doClick(View paramView)
    {
        activity.onViewClick(paramView);
    }
}
