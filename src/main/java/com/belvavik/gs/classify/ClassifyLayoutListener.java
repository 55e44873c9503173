/*
 * Once the detail list has been measured, sizes its images for three columns with four gaps, then
 * unregisters itself so this runs only once.
 */
package com.belvavik.gs.classify;

import android.view.ViewTreeObserver;

class ClassifyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {


    final ClassifyFragment fragment;
    final int padding;

    ClassifyLayoutListener(ClassifyFragment fragment, int padding) {
        this.fragment = fragment;
        this.padding = padding;
    }

    @Override
    public void onGlobalLayout() {
        // E.g. a width of 1000 and padding 24 give (1000-96)/3 = 301.33, passed on as 301.
        final float width0 = (float) ((fragment.rcyClassifyDetail.getMeasuredWidth()) - padding * 4) / 3;
        fragment.detailAdapter.setImageSize((int) width0);
        fragment.rcyClassifyDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
