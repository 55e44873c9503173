/*
 * Forwards a click to the fragment's onViewClicked. The ButterKnife base class drops clicks that
 * come too soon after an earlier one and calls doClick for the rest.
 */
package com.belvavik.gs.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppraiseClickListener2 extends DebouncingOnClickListener {
    final GoodsAppraiseFragment$$ViewBinder.AppraiseClickBinding binding;
    final GoodsAppraiseFragment fragment;

    AppraiseClickListener2(GoodsAppraiseFragment$$ViewBinder.AppraiseClickBinding binding, GoodsAppraiseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
