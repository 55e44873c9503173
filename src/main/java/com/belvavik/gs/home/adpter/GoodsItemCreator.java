/*
 * Creates banner image holders that take their size from the owning BannerPagesTask's banner view.
 * createHolder is the BannerHolderFactory entry point and delegates to createGoodsItem.
 */
package com.belvavik.gs.home.adpter;

import com.belvavik.gs.goods.adapter.BannerImageHolder;
import com.belvavik.gs.widget.BannerHolderFactory;

class GoodsItemCreator implements BannerHolderFactory {
    final BannerPagesTask owner;
    GoodsItemCreator(BannerPagesTask bannerPagesTask){this.owner = bannerPagesTask;}

    @Override
    public BannerImageHolder createHolder() {
        return createGoodsItem();
    }

    public BannerImageHolder createGoodsItem(){
        BannerImageHolder bannerImage = new BannerImageHolder();
        // Reads the banner's measured size when each holder is created; before the banner has been
        // measured, Android reports 0 for both values.
        bannerImage.setImageSize(owner.banner.getMeasuredWidth(), owner.banner.getMeasuredHeight());
        return bannerImage;
    }
}
