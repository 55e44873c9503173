/*
 * Fills the group-buy strip in a vlayout list from pingList. Each row inflates home_tuan. Each
 * bind finds the hsc scroll view and gives it a new GoodsGalleryAdapter when the list is
 * non-empty, then attaches a PingClickListener. That listener reads pingList and activity from
 * this class to open the goods detail screen. The row count comes from the constructor, and every
 * row reports view type 12.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

import java.util.List;

public class HomePingAdapter extends DelegateAdapter.Adapter {
    private static String TAG = "HomePingAdpter";
    Activity activity;
    private int itemCount = 0;
    private LayoutHelper layoutHelper;
    private int viewType = -1;
    private final float scale = 0.96f;
    /**
     * Package-visible so PingClickListener can map a tapped position to an entry's id.
     */
    List<PingBean> pingList;

    public HomePingAdapter(Activity activity, LayoutHelper layoutHelper, int count, List<PingBean> data) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.pingList = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public PingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.viewType = viewType;

        View view = LayoutInflater.from(activity).inflate(R.layout.home_tuan, parent, false);
        return new PingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PingViewHolder viewHolder = (PingViewHolder) holder;

        // The scroll view is looked up on every bind instead of being cached in the holder.
        MyHorizontalScrollView horizontalScrollView = (MyHorizontalScrollView) viewHolder.itemView.findViewById(R.id.hsc);
        if (pingList != null && pingList.size() > 0) {
            // A new gallery adapter is built on each bind, whereas HomeGoodsScrollAdapter caches
            // its item adapter.
            horizontalScrollView.initDatas(new GoodsGalleryAdapter(activity, pingList));
        }
        horizontalScrollView.setOnItemClickListener(new PingClickListener(this));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the fixed type 12.
        return 12;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class PingViewHolder extends RecyclerView.ViewHolder {
        public int viewType = 0;

        public PingViewHolder(View itemView) {
            super(itemView);
        }

        public PingViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
