/*
 * Builds the banner item holders for the details screen's picture gallery. Each new holder gets a
 * 400 by 400 image size and its own click listener, which reaches the activity through this
 * factory to open the full preview.
 */
package com.belvavik.gs.goods;

import com.belvavik.gs.goods.adapter.BannerImageHolder;
import com.belvavik.gs.widget.BannerHolderFactory;

class HotDetailsPreviewFactory
    implements BannerHolderFactory
{
    final GoodsHotDetailsActivity activity;

    HotDetailsPreviewFactory(GoodsHotDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public Object createHolder()
    {
        return buildPreviewGallery();
    }

    public BannerImageHolder buildPreviewGallery()
    {
        BannerImageHolder holder = new BannerImageHolder();
        holder.setOnImageClickListener(new PreviewItemClickListener(this));
        holder.setImageSize(400, 400);
        return holder;
    }
}
