/*
 * Supplies banner pages for setBannerPages. Every call returns a new ShopBannerHolder, so pages
 * never share a logo view.
 */
package com.belvavik.gs.goods.adapter;

import com.belvavik.gs.widget.BannerHolderFactory;

class BannerHolderCreator implements BannerHolderFactory {
    final HotGoodsAdapter adapter;

    BannerHolderCreator(HotGoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object createHolder() {
        return createBannerItem();
    }

    public ShopBannerHolder createBannerItem() {
        return new ShopBannerHolder();
    }
}
