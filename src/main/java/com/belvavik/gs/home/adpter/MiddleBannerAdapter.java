/*
 * Supplies a plain RecyclerView with one item per middle-banner bean, or none when the list is
 * null. Each item is inflated from bottom_gallery_item, the same layout that BottomGalleryAdapter
 * uses. Its SimpleDraweeView is looked up once, when the holder is created.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HomeGoodsDataBean;

import java.util.List;

public class MiddleBannerAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<HomeGoodsDataBean.MiddleBannerBean> banners;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MiddleBannerViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MiddleBannerAdapter(Activity activity, List<HomeGoodsDataBean.MiddleBannerBean> banners) {
        this.activity = activity;
        this.banners = banners;
    }

    public MiddleBannerViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the item the parent's layout
        // params without adding it; the RecyclerView attaches it itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.bottom_gallery_item, parent, false);
        MiddleBannerViewHolder holder = new MiddleBannerViewHolder(v);

        return holder;
    }
    /**
     * Static, so holders keep no reference to the adapter or its activity.
     */
    public static class MiddleBannerViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView logoView;

        public MiddleBannerViewHolder(View v) {
            super(v);
            logoView = (SimpleDraweeView) v.findViewById(R.id.sdv_logo);
        }
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0:banners.size();
    }

    public void bindHolder(MiddleBannerViewHolder holder, final int pos) {

    }
}
