package com.belvavik.gs.widget;

import android.content.Context;
import android.view.View;

/**
 * One page of a ConvenientBanner: builds its view once, then shows the data of a page.
 */
public interface BannerViewHolder<T> {
    View createView(Context context);

    void updateView(Context context, int position, T data);
}
