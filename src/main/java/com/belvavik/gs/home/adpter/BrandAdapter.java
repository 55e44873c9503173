/*
 * Supplies a vlayout section of inflated image items whose binding only writes log lines. The
 * count and layout helper come from the constructor, and getItemViewType logs and then defers to
 * the base class. createBrandHolder records the last view type it received, so the bind logs can
 * print it next to the holder's own holderType.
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

public class BrandAdapter extends DelegateAdapter.Adapter {
    private static String TAG = "HomeBigBrandAdpter";

    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Defaults to MATCH_PARENT width and a height of 300 when the three-argument constructor is
     * used.
     */
    private VirtualLayoutManager.LayoutParams layoutParams;
    private int viewType = -1;
    private int itemCount = 0;

    public BrandAdapter(Context context, LayoutHelper layoutHelper, int count, @android.support.annotation.NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
    }

    public BrandAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(
                VirtualLayoutManager.LayoutParams.MATCH_PARENT, 300));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBrandHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBrand((BrandViewHolder) holder, position);

    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindBrandWithOffset((BrandViewHolder) holder, position, offsetTotal);
    }

    @Override
    public int getItemViewType(int position) {
        Log.d(TAG, "getItemViewType position = " + position);
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public BrandViewHolder createBrandHolder(ViewGroup parent, int viewType) {
        // Kept so bindBrand and bindBrandWithOffset can log the most recent type. When several
        // holders have been created, it reflects only the last one.
        this.viewType = viewType;
        Log.d(TAG, "onCreateViewHolder viewType = " + viewType);
        View imgView = LayoutInflater.from(context).inflate(R.layout.img_item, parent, false);

        return new BrandViewHolder(imgView);
    }

    public void bindBrand(BrandViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder viewType= " + viewType + " holder.viewType = " + holder.holderType + " position=" + position);
    }

    protected void bindBrandWithOffset(BrandViewHolder holder, int position, int offsetTotal) {
        Log.d(TAG, "onBindViewHolderWithOffset viewType = " + viewType + " position=" + position + " offsetTotal=" + offsetTotal);
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        public BrandViewHolder(View itemView) {
            super(itemView);
            // Field initializers run before this body, so a new holder holds 1 in both counters.
            ++createdCount;
            ++activeCount;
        }

        /**
         * These counters belong to each holder instance, not to the class. activeCount is
         * decremented in finalize, which runs on the finalizer thread rather than the UI thread.
         */
        public volatile int activeCount = 0;
        public int createdCount = 0;

        public BrandViewHolder(View itemView, int holderType) {
            super(itemView);
            ++createdCount;
            ++activeCount;
            this.holderType = holderType;
        }

        /**
         * Set only by the two-argument constructor. It is 0 otherwise, and that 0 is what
         * bindBrand logs for holders made by createBrandHolder.
         */
        public int holderType = 0;

        @Override
        protected void finalize() throws Throwable {
            // Undoes the constructor's increment, so a finalized holder's activeCount returns to
            // 0.
            --activeCount;
            super.finalize();
        }
    }
}
