/*
 * Page factory given to the banner widget by HomeBannerAdapter; each createHolder call returns a
 * new BannerPageHolder built by createPage.
 */
package com.belvavik.gs.home.adpter;

import com.belvavik.gs.widget.BannerHolderFactory;
import com.belvavik.gs.widget.BannerPageHolder;

class BannerViewCreator implements BannerHolderFactory {
    final HomeBannerAdapter adapter;

    BannerViewCreator(HomeBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object createHolder() {
        return createPage();
    }

    public BannerPageHolder createPage() {
        return new BannerPageHolder();
    }
}
