/*
 * Supplies the home banner block as a vlayout delegate adapter. Each row inflates home_news and
 * wraps it in NewsBannerViewHolder. The holder gets its own copy of the stored layout params.
 * Binding sets up the ConvenientBanner: indicator drawables, automatic page turning, pages made by
 * BannerViewCreator from newsList, indicator placement and margins, and a BannerItemClickListener.
 * The row count comes from the constructor, not from the size of newsList.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.widget.ConvenientBanner;

import java.util.List;

public class HomeBannerAdapter extends DelegateAdapter.Adapter {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private int itemCount = 0;
    private boolean turning = true;
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Package-visible so BannerItemClickListener can index it by page position; only the second
     * constructor assigns it, so it stays null when the first one is used.
     */
    List<HomeGoodsDataBean.NewsBean> newsList;

    public HomeBannerAdapter(Activity activity, LayoutHelper layoutHelper, int count, @android.support.annotation.NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
    }

    public HomeBannerAdapter(Activity activity, LayoutHelper layoutHelper, int count, List<HomeGoodsDataBean.NewsBean> newsList) {
        // Rows built through this constructor fill the parent in both width and height.
        this(activity, layoutHelper, count, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.newsList = newsList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public NewsBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.home_news, parent, false);
        NewsBannerViewHolder holder = new NewsBannerViewHolder(view);
        // A new params object per holder, built from the stored one, so rows do not share a single
        // mutable instance.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsBannerViewHolder viewHolder = (NewsBannerViewHolder) holder;

        viewHolder.banner.setPointViewVisible(true);
        // Exactly two drawables are passed, the gray one first and the selected one second.
        viewHolder.banner.setPageIndicator(new int[]{R.drawable.img_circle_indicate_gray, R.drawable.img_circle_indicate_sel});

        // The interval is in milliseconds, so 4000 advances one page every 4 seconds.
        viewHolder.banner.startTurning(4000L);
        viewHolder.banner.setPages(new BannerViewCreator(this), newsList)
                .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicatorMargin(-1, -1, DisplayUtil.getInstance().dip2px(activity, 10.0F), DisplayUtil.getInstance().dip2px(activity, 8.0F));
        // A new listener is attached on every bind, and it reads newsList through this adapter.
        viewHolder.banner.setOnItemClickListener(new BannerItemClickListener(this));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public int getItemCount() {
        // Returns the count fixed at construction, even when newsList holds a different number of
        // entries.
        return itemCount;
    }

    public class NewsBannerViewHolder extends RecyclerView.ViewHolder {
        ConvenientBanner banner;

        public NewsBannerViewHolder(View itemView) {
            super(itemView);
            // Looks up the banner by id inside the inflated home_news layout; that layout must
            // contain home_news_banner.
            banner = (ConvenientBanner) itemView.findViewById(R.id.home_news_banner);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
