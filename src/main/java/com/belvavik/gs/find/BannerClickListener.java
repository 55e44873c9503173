/*
 * Handles a tap on one banner image by passing that banner, and the activity reached through the
 * pager adapter's outer FindBannerAdapter, to BaseRouter.bannerJump, which decides where to go.
 */
package com.belvavik.gs.find;

import android.view.View;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.BaseRouter;

class BannerClickListener implements View.OnClickListener {
    final FindBannerAdapter.BannerPagerAdapter pagerAdapter;
    final BannerBean banner;

    BannerClickListener(FindBannerAdapter.BannerPagerAdapter bannerPagerAdapter, BannerBean banner) {
        pagerAdapter = bannerPagerAdapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        // The banner was captured when the page was created, so each page opens its own banner
        // whatever page is showing now.
        BaseRouter.bannerJump(pagerAdapter.outer.activity, banner);
    }
}
