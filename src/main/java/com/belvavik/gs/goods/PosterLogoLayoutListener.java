/*
 * Makes the goods logo square once layout has run. On the first global layout it sets the view's
 * height to its measured width, then unregisters itself.
 */
package com.belvavik.gs.goods;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class PosterLogoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CustomPosterActivity activity;

    PosterLogoLayoutListener(CustomPosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams layoutParams = activity.sdvGoodsLogo.getLayoutParams();
        layoutParams.height = activity.sdvGoodsLogo.getMeasuredWidth();
        activity.sdvGoodsLogo.setLayoutParams(layoutParams);
        // Unregistering makes this run once; setLayoutParams requests another layout pass, which
        // would otherwise call back here again.
        activity.sdvGoodsLogo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
