/*
 * Supplies a fixed number of rows, each inflated from home_four_goods_item, to a vlayout
 * DelegateAdapter section laid out by the given LayoutHelper. Binding only logs and attaches no
 * data, so each row shows its layout as inflated. Holder creation records the last viewType seen,
 * and the bind callbacks log it together with the holder's own viewType and the position.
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

public class FourGoodsAdapter extends DelegateAdapter.Adapter {

    private static String tag = "HomeHaohuoFBrandAdpter";

    private int viewType = -1;
    private int itemCount = 0;
    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;

    public FourGoodsAdapter(Context context, LayoutHelper layoutHelper, int count) {
        // Convenience form that supplies full-width params with a height of 300.
        this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, 300));
    }

    public FourGoodsAdapter(Context context, LayoutHelper layoutHelper, int count, @android.support.annotation.NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        // The count is fixed at construction, and getItemCount returns it unchanged; zero gives an
        // empty section.
        this.itemCount = count;
        this.layoutParams = layoutParams;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public FourGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public FourGoodsViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Overwritten at every holder creation, so it holds only the most recently created type,
        // not a value for each row.
        this.viewType = viewType;
        Log.d(tag, "onCreateViewHolder viewType = " + viewType);
        return new FourGoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.home_four_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FourGoodsViewHolder) holder, position);
    }

    public void bindItem(FourGoodsViewHolder holder, int position) {
        // Logs only. holder.viewType is 0 here because newViewHolder uses the one-argument holder
        // constructor.
        Log.d(tag, "onBindViewHolder viewType= " + this.viewType + " holder.viewType = " + holder.viewType + " position=" + position);

    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindItemWithOffset((FourGoodsViewHolder) holder, position, offsetTotal);
    }
    /**
     * Reached through onBindViewHolderWithOffset, which the delegating adapter calls in addition
     * to the plain bind; offsetTotal is only logged.
     */
    protected void bindItemWithOffset(FourGoodsViewHolder holder, int position, int offsetTotal) {
        Log.d(tag, "onBindViewHolderWithOffset viewType = " + this.viewType + " position=" + position + " offsetTotal=" + offsetTotal);
    }

    public int getItemViewType(int position) {
        Log.d(tag, "getItemViewType position = " + position);
        // Logs, then defers to RecyclerView.Adapter's default, which returns 0 for every position.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    public class FourGoodsViewHolder extends RecyclerView.ViewHolder {

        /**
         * These are instance fields, so each holder counts only its own construction and
         * finalization.
         */
        public volatile int liveCount = 0;
        public int constructCount = 0;
        public int viewType = 0;

        public FourGoodsViewHolder(View itemView) {
            super(itemView);
            constructCount++;
            liveCount++;
        }

        public FourGoodsViewHolder(View itemView, int type) {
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
