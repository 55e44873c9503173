/*
 * Fills a news pager block in a vlayout list. Each row inflates home_news. On every bind, the
 * row's news_pager ViewPager is found and the shared views and indicators lists are rebuilt, with
 * one indicator ImageView and one home_news_item page per entry in urls. The pages are then
 * installed through a new NewsPagerAdapter. Creation, binding, offset binding and view-type
 * queries are all logged under TAG.
 */
package com.belvavik.gs.home.adpter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.interheart.shiwuyou.R;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsAdapter extends DelegateAdapter.Adapter {
    private static String TAG = "HomeNewsAdpter";
    /**
     * viewType keeps the type from the most recent onCreateViewHolder call and is used only in log
     * messages.
     */
    private int viewType = -1, itemCount = 0;
    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Adapter-wide lists shared by all rows; each bind clears them and fills them again.
     */
    private List<View> views = new ArrayList<>();
    private int[] indicatorImages = {R.drawable.img_circle_indicate_gray, R.drawable.img_circle_indicate_sel};
    /**
     * Filled with addAll, so later changes to the caller's list do not reach this copy.
     */
    private List<String> urls = new ArrayList<>();
    private ArrayList<ImageView> indicators = new ArrayList<>();

    public HomeNewsAdapter(Context context, LayoutHelper layoutHelper, int count, @android.support.annotation.NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
    }

    public HomeNewsAdapter(Context context, LayoutHelper layoutHelper, int count,List<String> urls) {
        // -1 is MATCH_PARENT width; the height is 300 pixels.
        this(context,layoutHelper,count,new VirtualLayoutManager.LayoutParams(-1, 300));
        // A null urls list throws here.
        this.urls.addAll(urls);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.viewType = viewType;
        Log.d(TAG, "onCreateViewHolder viewType = " + viewType);

        return new NewsViewHolder(LayoutInflater.from(context).inflate(R.layout.home_news, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // holder.viewType logs 0, because onCreateViewHolder uses the one-argument holder
        // constructor.
        Log.d(TAG, "onBindViewHolder viewType= " + viewType + " holder.viewType = " + ((NewsViewHolder)holder).viewType + " position=" + position);
        NewsViewHolder viewHolder = (NewsViewHolder)holder;
        ViewPager pager = (ViewPager) viewHolder.itemView.findViewById(R.id.news_pager);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Clearing first stops a repeated bind from appending a second set of indicators and
        // pages.
        indicators.clear();
        views.clear();
        for (int i = 0; i < urls.size(); i++) {
            ImageView image = new ImageView(context);
            // Adds 5 pixels of horizontal padding on each side of every indicator.
            image.setPadding(5, 0, 5, 0);
            // Only the first indicator gets the selected drawable; the rest get the gray one. For
            // example, 3 urls give selected, gray, gray.
            if (indicators.isEmpty()) {
                image.setImageResource(indicatorImages[1]);
            } else {
                image.setImageResource(indicatorImages[0]);
            }
            indicators.add(image);

            // Pages are inflated with no parent, so the page count always equals urls.size().
            views.add(inflater.inflate(R.layout.home_news_item, null));
        }
        pager.setAdapter(new NewsPagerAdapter(views));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        Log.d(TAG, "onBindViewHolderWithOffset viewType = " + viewType + " position=" + position + " offsetTotal=" + offsetTotal);
    }

    @Override
    public int getItemViewType(int position) {
        Log.d(TAG, "getItemViewType position = " + position);
        // Every position reports type 16, so all rows share one holder type.
        return 16;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public int viewType = 0;
        public NewsViewHolder(View itemView) {
            super(itemView);
        }

        public NewsViewHolder(View itemView,int viewType) {
            super(itemView);
            this.viewType = viewType;
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
