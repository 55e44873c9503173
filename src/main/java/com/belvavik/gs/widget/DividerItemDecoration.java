package com.belvavik.gs.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * The support library's divider between list items, drawn with the given drawable.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int drawableId, int orientation) {
        super(context, orientation);
        setDrawable(ContextCompat.getDrawable(context, drawableId));
    }
}
