/*
 * Supplies the banner widget with image holders: each createHolder call returns a new
 * BannerImageHolder whose image size is set to 800 and 600, so every holder is a separate
 * instance.
 */
package com.belvavik.gs.goods;

import com.belvavik.gs.goods.adapter.BannerImageHolder;
import com.belvavik.gs.widget.BannerHolderFactory;

class GoodsDetailsViewFactory implements BannerHolderFactory {
    final GoodsDetailsActivity activity;

    GoodsDetailsViewFactory(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object createHolder() {
        return createView();
    }

    public BannerImageHolder createView() {
        BannerImageHolder holder = new BannerImageHolder();
        holder.setImageSize(800, 600);
        return holder;
    }
}
