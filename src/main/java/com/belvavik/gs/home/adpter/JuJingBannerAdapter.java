/*
 * Provides a fixed number of rows, inflated from home_ju_item, to a vlayout DelegateAdapter
 * section. When a row's root view is a MyHorizontalScrollView, that view is filled with the banner
 * strings through a GalleryAdapter. Taps on items in the strip go to JuJingTabClickListener. The
 * other callbacks only log, and every row reports the same view type.
 */
package com.belvavik.gs.home.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.widget.HorizScroll.GalleryAdapter;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

import java.util.List;

public class JuJingBannerAdapter extends DelegateAdapter.Adapter {
    private static String tag = "HomeJuJingAdpter";
    /**
     * Set to the type of the most recently created holder; it is only used in log lines.
     */
    private int viewType = -1;
    private int itemCount = 0;

    private Context context;

    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Held by reference and passed unchanged to every GalleryAdapter built in bindItem.
     */
    private List<String> banners;

    public JuJingBannerAdapter(Context context, LayoutHelper layoutHelper, int count, List<String> banners) {
        // Convenience form that supplies full-width params with a height of 300.
        this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, 300), banners);
    }

    public JuJingBannerAdapter(Context context, LayoutHelper layoutHelper, int count, @android.support.annotation.NonNull VirtualLayoutManager.LayoutParams layoutParams, List<String> banners) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
        this.banners = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public JuJingBannerAdapter.JuJingBannerViewHolder onCreateViewHolder(ViewGroup parent, int parentType) {
        return newViewHolder(parent, parentType);
    }

    public JuJingBannerAdapter.JuJingBannerViewHolder newViewHolder(ViewGroup parent, int parentType) {
        this.viewType = parentType;
        Log.d(tag, "onCreateViewHolder viewType = " + viewType);

        return new JuJingBannerAdapter.JuJingBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.home_ju_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((JuJingBannerAdapter.JuJingBannerViewHolder) holder, position);
    }

    public void bindItem(JuJingBannerAdapter.JuJingBannerViewHolder holder, int position) {
        Log.d(tag, "onBindViewHolder viewType= " + this.viewType + " holder.viewType = " + holder.viewType + " position=" + position);
        // The cast is guarded: if the inflated root is some other kind of view, binding only logs.
        if (holder.itemView instanceof MyHorizontalScrollView) {
            MyHorizontalScrollView view = (MyHorizontalScrollView) holder.itemView;
            // A new GalleryAdapter over the banners is built on every bind, so each rebind of a
            // recycled row hands the scroll view a fresh adapter.
            GalleryAdapter galleryAdapter = new GalleryAdapter(context, banners);
            view.setOnItemClickListener(new JuJingTabClickListener(this));
            view.initDatas(galleryAdapter);
        }

    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindItemWithOffset((JuJingBannerViewHolder) holder, position, offsetTotal);
    }

    /**
     * Reached via onBindViewHolderWithOffset from the delegating adapter; offsetTotal is only
     * logged.
     */
    protected void bindItemWithOffset(JuJingBannerAdapter.JuJingBannerViewHolder holder, int position, int offsetTotal) {
        Log.d(tag, "onBindViewHolderWithOffset viewType = " + this.viewType + " position=" + position + " offsetTotal=" + offsetTotal);

    }

    public int getItemViewType(int position) {
            // super.getItemViewType is called only for the log; the method returns 11 for every
            // position.
            Log.d(tag, "getItemViewType  = " + super.getItemViewType(position));
            return 11;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    public class JuJingBannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Instance counters, so each holder tracks only itself. viewType stays 0 because
         * newViewHolder uses the one-argument constructor.
         */
        public volatile int liveCount = 0;
        public int constructCount = 0;
        public int viewType = 0;

        public JuJingBannerViewHolder(View itemView) {
            super(itemView);
            constructCount++;
            liveCount++;
        }

        public JuJingBannerViewHolder(View itemView, int type) {
            super(itemView);
            constructCount++;
            liveCount++;
            this.viewType = type;
        }

        @Override
        protected void finalize() throws Throwable {
            --liveCount;
            super.finalize();
        }

    }

}
