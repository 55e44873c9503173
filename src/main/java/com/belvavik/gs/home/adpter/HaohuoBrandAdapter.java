/*
 * Supplies a fixed number of rows, each inflated from home_brand_hao_item, to a vlayout
 * DelegateAdapter section arranged by the given LayoutHelper. No data is bound: the bind callbacks
 * only log, so every row appears as the layout defines it. The last type passed to holder creation
 * is kept in a field and logged with the holder's viewType and the position.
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

public class HaohuoBrandAdapter extends DelegateAdapter.Adapter {

    private static String tag = "HomeHaohuoBrandAdpter";

    private int viewType = -1;
    private int itemCount = 0;
    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;

    public HaohuoBrandAdapter(Context context, LayoutHelper layoutHelper, int count) {
        // Convenience form that fills in full-width layout params with a height of 300.
        this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, 300));
    }

    public HaohuoBrandAdapter(Context context, LayoutHelper layoutHelper, int count, @android.support.annotation.NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        // Fixed for the life of the adapter; getItemCount returns it as given, so a count of zero
        // shows nothing.
        this.itemCount = count;
        this.layoutParams = layoutParams;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public HaohuoBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public HaohuoBrandViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Replaced each time a holder is created, so it reflects only the newest type, not the
        // type of the row being bound.
        this.viewType = viewType;
        Log.d(tag, "onCreateViewHolder viewType = " + viewType);
        return new HaohuoBrandViewHolder(LayoutInflater.from(context).inflate(R.layout.home_brand_hao_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((HaohuoBrandViewHolder) holder, position);
    }

    public void bindItem(HaohuoBrandViewHolder holder, int position) {
        // Nothing is bound. holder.viewType logs as 0 because the holder was built with the
        // one-argument constructor.
        Log.d(tag, "onBindViewHolder viewType= " + this.viewType + " holder.viewType = " + holder.viewType + " position=" + position);

    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindItemWithOffset((HaohuoBrandViewHolder) holder, position, offsetTotal);
    }
    /**
     * Called via onBindViewHolderWithOffset, which the delegating adapter invokes alongside the
     * plain bind; offsetTotal only appears in the log.
     */
    protected void bindItemWithOffset(HaohuoBrandViewHolder holder, int position, int offsetTotal) {
        Log.d(tag, "onBindViewHolderWithOffset viewType = " + this.viewType + " position=" + position + " offsetTotal=" + offsetTotal);
    }

    public int getItemViewType(int position) {
        Log.d(tag, "getItemViewType position = " + position);
        // After logging, returns RecyclerView.Adapter's default type, which is 0 for every
        // position.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    public class HaohuoBrandViewHolder extends RecyclerView.ViewHolder {

        /**
         * Instance fields, so each holder tracks only its own construction and finalization, not a
         * shared total.
         */
        public volatile int liveCount = 0;
        public int constructCount = 0;
        public int viewType = 0;

        public HaohuoBrandViewHolder(View itemView) {
            super(itemView);
            constructCount++;
            liveCount++;
        }

        public HaohuoBrandViewHolder(View itemView, int type) {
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
