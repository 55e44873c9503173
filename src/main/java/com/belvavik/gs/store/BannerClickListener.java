/*
 * Opens the store target for one banner: on click it passes the adapter's activity and the
 * BannerBean at the captured position to BaseRouter.bannerJumpStore.
 */
package com.belvavik.gs.store;

import android.view.View;

import com.belvavik.gs.util.BaseRouter;

class BannerClickListener  implements View.OnClickListener {

    final BannerAdapter adapter;
    final int position;

    BannerClickListener(BannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position =position;
    }

    @Override
    public void onClick(View v) {
        BaseRouter.bannerJumpStore(adapter.activity,adapter.banners.get(position));

    }

}
