/*
 * Hosts a horizontally paging RecyclerViewPager as one vlayout section. onCreateViewHolder
 * inflates the container. onBindViewHolder gives the pager a horizontal LinearLayoutManager, a
 * MiddleBannerAdapter over the items list and a BottomBannerScrollListener that scales pages as
 * they move. The listener is kept on the holder so the next bind of that holder can unregister it.
 * Binding with offset does nothing.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.widget.viewpager.RecyclerViewPager;

import java.util.List;

public class BottomBannerAdapter extends DelegateAdapter.Adapter {
    private static String TAG = "HomeBottomBannerAdpter";
    private Activity activity;
    private LayoutHelper layoutHelper;

    private List<HomeGoodsDataBean.MiddleBannerBean> items;
    /**
     * Records the type passed to the most recent onCreateViewHolder call, and is -1 before any
     * holder is created.
     */
    private int viewType = -1;
    /**
     * Number of items this section reports, set by the caller and independent of items.size().
     */
    private int itemCount = 0;

    public BottomBannerAdapter(Activity activity,LayoutHelper layoutHelper, int count, List<HomeGoodsDataBean.MiddleBannerBean> items) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBottomHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPager((BottomBannerViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindPagerWithOffset((BottomBannerViewHolder) holder, position, offsetTotal);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constant type 12, so all items of this section share one
        // holder kind.
        return 12;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public BottomBannerViewHolder createBottomHolder(ViewGroup parent, int viewType) {
        this.viewType = viewType;
        View view = LayoutInflater.from(activity).inflate(R.layout.home_bottom_item, parent, false);
        return new BottomBannerViewHolder(view);
    }

    /**
     * Each bind replaces the layout manager and the adapter. The scroll listener added by the
     * previous bind of the same holder is removed before a new one is added.
     */
    public void bindPager(BottomBannerViewHolder holder, int position) {
        RecyclerViewPager viewPager = (RecyclerViewPager) holder.itemView.findViewById(R.id.rcy_pager);
        viewPager.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        viewPager.setHasFixedSize(true);
        viewPager.setLongClickable(true);
        viewPager.setSinglePageFling(true);

        // Each bind creates a fresh MiddleBannerAdapter over the same items list, so the pager
        // shows that list's current contents.
        MiddleBannerAdapter adapter = new MiddleBannerAdapter(this.activity, items);
        viewPager.setAdapter(adapter);
        if (holder.scrollListener != null) {
            viewPager.removeOnScrollListener(holder.scrollListener);
        }
        // Without removing the old listener first, a recycled holder would collect one scaling
        // listener per bind, each applying the same scale.
        holder.scrollListener = new BottomBannerScrollListener(this, viewPager);
        viewPager.addOnScrollListener(holder.scrollListener);
    }

    protected void bindPagerWithOffset(BottomBannerViewHolder holder, int position, int offsetTotal) {
    }

    /**
     * Same 0.96 lower scale that BottomBannerScrollListener applies to pages away from the center.
     */
    private final float minScale = 0.96f;

    public class BottomBannerViewHolder extends RecyclerView.ViewHolder {
        public BottomBannerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }

        public BottomBannerViewHolder(View itemView, int holderType) {
            super(itemView);
            this.holderType = holderType;
        }

        /**
         * Stays 0 unless the two-argument constructor is used.
         */
        public int holderType = 0;

        /**
         * Owned per holder, and null until the first bindPager on this holder.
         */
        private BottomBannerScrollListener scrollListener;
    }
}
