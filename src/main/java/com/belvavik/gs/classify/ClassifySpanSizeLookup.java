/*
 * Tells the category detail grid how many columns each position spans.
 */
package com.belvavik.gs.classify;

import android.support.v7.widget.GridLayoutManager;

/**
 * 类型为16的项占满一行
 */
class ClassifySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final ClassifyFragment fragment;
    final GridLayoutManager gridLayoutManager;

    ClassifySpanSizeLookup(ClassifyFragment fragment, GridLayoutManager gridLayoutManager) {
        this.fragment = fragment;
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Reads the adapter type one position earlier; a 16 there makes this position fill the
        // row, e.g. all 3 columns when the span count is 3, and anything else takes one column.
        if (fragment.detailAdapter.getItemViewType(position - 1) == 16) {
            return gridLayoutManager.getSpanCount();
        } else
            return 1;
    }

}
