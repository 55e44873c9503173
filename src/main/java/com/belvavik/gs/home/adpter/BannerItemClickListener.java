/*
 * Turns a tap on a home banner page into a lookup of that page's news entry, read by position from
 * the owning HomeBannerAdapter's news list.
 */
package com.belvavik.gs.home.adpter;

import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.widget.OnBannerItemClickListener;

class BannerItemClickListener implements OnBannerItemClickListener {
    final HomeBannerAdapter adapter;

    BannerItemClickListener(HomeBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position) {
        // The position must fall within newsList; an index past its end, or a null list, throws.
        HomeGoodsDataBean.NewsBean newsBean = adapter.newsList.get(position);
    }
}
