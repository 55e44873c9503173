/*
 * Routes a tapped carousel page through BaseRouter, using bannerJumpStore when the owning
 * adapter's jumpToStore flag is set and bannerJump otherwise.
 */
package com.belvavik.gs.home.adpter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.BaseRouter;
import com.belvavik.gs.widget.BannerItemClickListener;

class BannerClickListener2 implements BannerItemClickListener {
    final BannerAdapter adapter;

    BannerClickListener2(BannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position) {
        // position must be a valid index into the adapter's banners list, or List.get throws.
        BannerBean bean = adapter.banners.get(position);
        if (adapter.jumpToStore) {
            BaseRouter.bannerJumpStore(adapter.activity, bean);
        } else {
            BaseRouter.bannerJump(adapter.activity, bean);
        }
    }
}
