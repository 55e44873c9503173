/*
 * Turns a click on a banner image into onImageClick, passing the position that updateView stored
 * in the view's tag. Nothing happens while no listener is set.
 */
package com.belvavik.gs.goods.adapter;

import android.view.View;

class BannerImageClickListener implements View.OnClickListener {
    final BannerImageHolder holder;

    BannerImageClickListener(BannerImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapterListener != null) {
            holder.adapterListener.onImageClick(view, (Integer) view.getTag());
        }
    }
}
