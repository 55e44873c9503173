/*
 * Supplies one row of a vlayout DelegateAdapter holding a TextSlidingTabStrip filled with a fixed
 * list of labels. onCreateViewHolder inflates home_text_slide_item through createHolder.
 * onBindViewHolder only logs; onBindViewHolderWithOffset looks up the strip, hands it the labels
 * and applies the styling from styleTabStrip. The holder class carries no view references, so
 * every bind finds the strip again through findViewById.
 */
package com.belvavik.gs.home.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.widget.textslid.TextSlidingTabStrip;

import java.util.List;

public class TextSlideAdapter extends DelegateAdapter.Adapter {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Fixed at construction and reported by getItemCount regardless of how many labels there are.
     */
    private int itemCount = 0;
    private VirtualLayoutManager.LayoutParams layoutParams;
    private List<String> labels;
    /**
     * Holds the viewType from the latest createHolder call and is only read by the log lines.
     */
    private int viewType = -1;

    private static String logTag = "TextSlideAdpter";

    public TextSlideAdapter(Context context, LayoutHelper layoutHelper, int count, @android.support.annotation.NonNull VirtualLayoutManager.LayoutParams layoutParams, List<String> labels) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
        this.labels = labels;
    }

    public TextSlideAdapter(Context context, LayoutHelper layoutHelper, int count, List<String> labels) {
        // Defaults the row to full width and a fixed height of 300 px.
        this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300), labels);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public TextSlideViewHolder createHolder(ViewGroup parent, int viewType) {
        this.viewType = viewType;
        Log.d(logTag, "onCreateViewHolder viewType = " + viewType);
        return new TextSlideViewHolder(LayoutInflater.from(context).inflate(R.layout.home_text_slide_item, parent, false));
    }

    /**
     * Only logs; the strip is filled in bindHolderWithOffset instead.
     */
    public void bindHolder(TextSlideViewHolder holder, int position) {
        Log.d(logTag, "onBindViewHolder viewType= " + this.viewType + " holder.viewType = " + holder.viewType + " position=" + position);

    }

    protected void bindHolderWithOffset(TextSlideViewHolder holder, int position, int offsetTotal) {
        Log.d(logTag, "onBindViewHolderWithOffset viewType = " + this.viewType + " position=" + position + " offsetTotal=" + offsetTotal);
        // Looked up on every bind because the view holder does not cache it.
        com.belvavik.gs.widget.textslid.TextSlidingTabStrip tabStrip = (TextSlidingTabStrip) holder.itemView.findViewById(R.id.tabs);
        // The labels list is passed to the strip as the same reference held by the adapter.
        tabStrip.setData(labels);
        styleTabStrip(context,tabStrip);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TextSlideViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindHolderWithOffset((TextSlideViewHolder) holder, position, offsetTotal);
    }

    public class TextSlideViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both counters are per-holder fields, so each constructor raises them from 0 to 1 on that
         * instance only.
         */
        public volatile int liveCount = 0;
        public int bindCount = 0;
        public int viewType = 0;

        public TextSlideViewHolder(View view) {
            super(view);
            bindCount++;
            liveCount++;
        }

        public TextSlideViewHolder(View view, int viewType) {
            super(view);
            bindCount++;
            liveCount++;
            this.viewType = viewType;
        }
        @Override
        protected void finalize() throws Throwable {
            liveCount--;
            super.finalize();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        Log.d(logTag, "getItemViewType position = " + position);
        // Logs the position and returns the same constant for every position.
        return 13;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * PX values pass through unchanged, giving a 1 px underline and a 4 px indicator; the 14 sp
     * text size is scaled by scaledDensity, 28 px at 2.0.
     */
    public void styleTabStrip(Context context, TextSlidingTabStrip mPagerSlidingTabStrip) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // 设置Tab是自动填充满屏幕的
        mPagerSlidingTabStrip.setShouldExpand(true);
        mPagerSlidingTabStrip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, dm));
        // 设置Tab Indicator的高度
        mPagerSlidingTabStrip.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 4, dm));
        // 设置Tab标题文字的大小
        mPagerSlidingTabStrip.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
        // 设置Tab Indicator的颜色
        mPagerSlidingTabStrip.setIndicatorColor(Color.parseColor("#17b952"));
        // Normal-weight titles; the indicator and selected text share the same green, while
        // unselected text is dark gray.
        mPagerSlidingTabStrip.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

        mPagerSlidingTabStrip.setTextColor(Color.parseColor("#333333"));
        mPagerSlidingTabStrip.setSelectedTextColor(Color.parseColor("#17b952"));

    }
}
