/*
 * Supplies one row of a vlayout DelegateAdapter that shows a TextMiaoTabStrip of time slots built
 * from PingTimeBean entries. onCreateViewHolder inflates home_text_miao_item through createHolder.
 * Binding runs through two paths: onBindViewHolder only logs and sets visibility, while
 * onBindViewHolderWithOffset also fills the strip with labels, styles it and attaches a
 * TextMiaoSlideListener. That listener reads the package-private datas list directly, so the order
 * of datas is the order of the tabs it maps clicks back to.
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
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PingTimeBean;
import com.belvavik.gs.widget.TextMiaoTabStrip;

import java.util.ArrayList;
import java.util.List;

public class TextMiaoAdapter extends DelegateAdapter.Adapter{
    /**
     * Package-private so TextMiaoSlideListener can map a clicked tab index back to its entry; must
     * not be null, since every bind calls isEmpty on it.
     */
    List<PingTimeBean> datas;
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Fixed at construction; getItemCount reports this count whatever the size of datas.
     */
    private int itemCount = 0;
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Records the viewType of the most recent createHolder call and is read only by the log lines.
     */
    private int viewType = -1;
    private static String logTag = "TextMiaoAdpter";

    public TextMiaoAdapter(Context context, LayoutHelper layoutHelper, int count, @android.support.annotation.NonNull VirtualLayoutManager.LayoutParams layoutParams,List<PingTimeBean> datas) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
        this.datas = datas;
    }

    public TextMiaoAdapter(Context context, LayoutHelper layoutHelper, int count,List<PingTimeBean> datas) {
        // Defaults the layout params to full width and content height.
        this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),datas);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public TextMiaoViewHolder createHolder(ViewGroup parent, int viewType) {
        this.viewType = viewType;
        Log.d(logTag, "onCreateViewHolder viewType = " + viewType);
        return new TextMiaoViewHolder(LayoutInflater.from(context).inflate(R.layout.home_text_miao_item, parent, false));
    }

    public void bindHolder(TextMiaoViewHolder holder, int position) {
        Log.d(logTag, "onBindViewHolder viewType= " + this.viewType + " holder.viewType = " + holder.viewType + " position=" + position);
        Log.e("---mDatas",datas.isEmpty()+"");
        // An empty list hides both the strip and its root layout, which collapses the row.
        holder.tabStrip.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
        holder.rootLayout.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
    }

    protected void bindHolderWithOffset(TextMiaoViewHolder holder, int position, int offsetTotal) {
        Log.d(logTag, "onBindViewHolderWithOffset viewType = " + this.viewType + " position=" + position + " offsetTotal=" + offsetTotal);
        holder.tabStrip.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
        holder.rootLayout.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
        // Stops after hiding the views so an empty list never reaches setData or the styling
        // calls.
        if(datas.isEmpty()){
            return;
        }
        TextMiaoTabStrip tabStrip = holder.tabStrip;
        // Builds one two-line label per entry, in list order: the time, a newline, then one of two
        // fixed captions chosen by flag. For example entries with flags 1 and 0 give two labels
        // whose second lines differ, the first using the flag-1 caption.
        List<String> mDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            if(datas.get(i).getFlag() == 1){
                mDatas.add(datas.get(i).getTime()+"\n"+"已经开抢");
            }else{
                mDatas.add(datas.get(i).getTime()+"\n"+"即将开抢");
            }

        }
        // Data is set before styling and a fresh click listener is attached on every bind,
        // replacing any earlier one.
        tabStrip.setData(mDatas);
        styleTabStrip(context,tabStrip);
        tabStrip.setSlideClickListener(new TextMiaoSlideListener(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TextMiaoViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindHolderWithOffset((TextMiaoViewHolder) holder, position, offsetTotal);
    }

    public class TextMiaoViewHolder extends RecyclerView.ViewHolder {
        private TextMiaoTabStrip tabStrip;
        private RelativeLayout rootLayout;
        /**
         * Both counters are per-holder fields, so each constructor raises them from 0 to 1 on that
         * instance only.
         */
        public volatile int liveCount = 0;
        public int bindCount = 0;
        public int viewType = 0;

        public TextMiaoViewHolder(View view) {
            super(view);
            tabStrip = (TextMiaoTabStrip) view.findViewById(R.id.tabs);
            rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
            bindCount++;
            liveCount++;
        }

        /**
         * This constructor does not look up tabStrip or rootLayout, so only holders from the
         * one-argument constructor can go through the bind methods.
         */
        public TextMiaoViewHolder(View view, int viewType) {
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
        // Every position reports the same constant view type.
        return 13;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * COMPLEX_UNIT_PX passes values through unchanged, so the underline is 0 px and the indicator
     * 4 px; the 16 sp text size is scaled by the display's scaledDensity, giving 32 px when that
     * is 2.0.
     */
    public void styleTabStrip(Context context, TextMiaoTabStrip mPagerSlidingTabStrip) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // 设置Tab是自动填充满屏幕的
        mPagerSlidingTabStrip.setShouldExpand(true);
        // 设置Tab的分割线是透明的
        mPagerSlidingTabStrip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 0, dm));
        // 设置Tab Indicator的高度
        mPagerSlidingTabStrip.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 4, dm));
        // 设置Tab标题文字的大小
        mPagerSlidingTabStrip.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        // Tab titles are bold; unselected text is dark gray and selected text white.
        mPagerSlidingTabStrip.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        mPagerSlidingTabStrip.setTextColor(Color.parseColor("#444444"));
        mPagerSlidingTabStrip.setSelectedTextColor(Color.parseColor("#ffffff"));
    }
}
