package com.belvavik.gs.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The store mall page's scroll container, a NestedScrollView.
 */
public class AnimationNestedScrollView extends NestedScrollView {

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
