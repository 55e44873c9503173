/*
 * Supplies each carousel page holder as a new ImageSize of 621 x 410, which is half the 1242 x 820
 * design size kept in BannerAdapter.
 */
package com.belvavik.gs.home.adpter;

import com.belvavik.gs.widget.BannerHolderFactory;
import com.belvavik.gs.widget.ImageSize;

class BannerPageCreator implements BannerHolderFactory {
    final BannerAdapter adapter;

    BannerPageCreator(BannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object createHolder() {
        return createImageSize();
    }

    public ImageSize createImageSize() {
        ImageSize size = new ImageSize();
        // 设置轮播图大小
        size.setSize(621, 410);
        return size;
    }
}
