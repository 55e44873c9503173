/*
 * Supplies one row of a vlayout DelegateAdapter showing news items in a ViewFlipper from
 * home_toutiao_item. onCreateViewHolder inflates the row through createHolder. onBindViewHolder
 * only logs; onBindViewHolderWithOffset rebuilds the flipper's children, one noticelayout per
 * NewsBean with its content in txt_name. With no news list the flipper gets three uncustomised
 * notice views instead.
 */
package com.belvavik.gs.home.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HomeGoodsDataBean;

import java.util.List;

public class TouTiaoAdapter extends DelegateAdapter.Adapter{
    /**
     * Set only by the list constructor; the four-argument constructor leaves it null, and binding
     * then takes the three-default-views branch.
     */
    private List<HomeGoodsDataBean.NewsBean> newsList;
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Fixed at construction and reported by getItemCount, independent of the news list size.
     */
    private int itemCount = 0;
    private VirtualLayoutManager.LayoutParams layoutParams;
    private int viewType = -1;

    private static String logTag = "TouTiaoAdpter";

    /**
     * Leaves newsList null, so rows built this way always show the default notice views.
     */
    public TouTiaoAdapter(Context context, LayoutHelper layoutHelper, int count,
                          @android.support.annotation.NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
    }

    public TouTiaoAdapter(Context context, LayoutHelper layoutHelper, int count,  List<HomeGoodsDataBean.NewsBean> list) {
        this(context, layoutHelper, count,
                new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.newsList=list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public TouTiaoViewHolder createHolder(ViewGroup parent, int viewType) {
        this.viewType = viewType;
        Log.d(logTag, "onCreateViewHolder viewType = " + viewType);
        return new TouTiaoViewHolder(LayoutInflater.from(context).inflate(R.layout.home_toutiao_item, parent, false));
    }

    /**
     * Only logs; the content is built in bindHolderWithOffset.
     */
    public void bindHolder(TouTiaoViewHolder holder, int position) {
        Log.d(logTag, "onBindViewHolder viewType= "+this.viewType +" holder.viewType = " + holder.viewType + " position=" + position);
    }

    protected void bindHolderWithOffset(TouTiaoViewHolder holder, int position, int offsetTotal) {
        Log.d(logTag, "onBindViewHolderWithOffset viewType = "+this.viewType+" position=" + position + " offsetTotal=" + offsetTotal);
        ViewFlipper viewFlipper= (ViewFlipper) holder.itemView.findViewById(R.id.marquee_view);    //轮流显示
        View view;
        // Null and empty lists are treated alike and both go to the else branch.
        if(newsList !=null&&newsList.size()>0){
            // Clears the flipper first so that rebinding a recycled row does not append another
            // copy of every item.
            viewFlipper.removeAllViews();
            // One inflated noticelayout per news item, added in list order, so three items give
            // three flipper pages.
            for (int i=0;i<newsList.size();i++){
                view=View.inflate(context, R.layout.noticelayout, null);
                TextView txt= (TextView) view.findViewById(R.id.txt_name);
                txt.setText(newsList.get(i).getContent());
                viewFlipper.addView(view);
            }
        }else{
            // Adds three notice views whose txt_name text is left as the layout defines it; this
            // branch does not call removeAllViews.
            viewFlipper.addView(View.inflate(context, R.layout.noticelayout, null));
            viewFlipper.addView(View.inflate(context, R.layout.noticelayout, null));
            viewFlipper.addView(View.inflate(context, R.layout.noticelayout, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TouTiaoAdapter.TouTiaoViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindHolderWithOffset((TouTiaoAdapter.TouTiaoViewHolder) holder, position, offsetTotal);
    }

    public class TouTiaoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both counters are per-holder fields, so each constructor raises them from 0 to 1 on that
         * instance only.
         */
        public volatile int liveCount = 0;
        public int bindCount = 0;
        public int viewType = 0;

        public TouTiaoViewHolder(View view) {
            super(view);
            bindCount++;
            liveCount++;
        }

        public TouTiaoViewHolder(View view, int viewType) {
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
        return 20;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
