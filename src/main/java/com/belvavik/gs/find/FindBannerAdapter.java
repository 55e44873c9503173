/*
 * Supplies a vlayout section of itemCount rows, each holding a ViewPager of banners drawn from the
 * shared banners list. Each bind attaches a BannerLayoutListener, which later sizes the pager from
 * its width, and installs a fresh BannerPagerAdapter. The first layout pass sets laidOut and calls
 * setDataReady, and that triggers notifyDataSetChanged and a second bind. Pages are inflated one
 * position at a time in instantiateItem. Each page loads its logo through FrescoUtil and sends
 * taps on the image to BannerClickListener with that page's banner.
 */
package com.belvavik.gs.find;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

/**
 * The section's layout comes from the LayoutHelper passed in, and its row count and view type come
 * from the constructor, not from the banner list.
 */
public class FindBannerAdapter extends DelegateAdapter.Adapter {
    //用于布局的宽高
    private final int designWidth = 1242;
    private final int designHeight = 820;
    /**
     * Used as the inflation context here and read by BannerClickListener through
     * BannerPagerAdapter.outer.
     */
    Activity activity;
    /**
     * BannerLayoutListener sets this before calling setDataReady, so a listener registered by a
     * later bind skips that call.
     */
    boolean laidOut; // true after first layout pass
    private boolean enabled;
    private boolean dataReady;
    private int viewType;
    private int itemCount;
    private List<BannerBean> banners;
    /**
     * Template copied for every bound row, so each item view gets its own params object instead of
     * sharing one.
     */
    private VirtualLayoutManager.LayoutParams itemLayoutParams;
    private LayoutHelper layoutHelper;

    /**
     * The banners list is kept by reference, so BannerPagerAdapter sees its current contents each
     * time a pager is rebuilt.
     */
    public FindBannerAdapter(Activity activity, LayoutHelper layoutHelper, int itemCount, int viewType, List<BannerBean> banners) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.viewType = viewType;
        this.banners = banners;
        // Rows fill the parent in both width and height until BannerLayoutListener changes the
        // pager's height.
        itemLayoutParams = new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public FindBannerAdapter setEnabled(boolean enabled) {
        this.enabled = enabled;

        return this;
    }

    /**
     * notifyDataSetChanged rebinds every row, which runs bindBanner again and replaces each
     * pager's adapter.
     */
    public void setDataReady(boolean dataReady) {
        this.dataReady = dataReady;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBannerViewHolder(parent, viewType);
    }

    public BannerViewHolder createBannerViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(activity).inflate(R.layout.home_find_top_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        applyItemLayoutParams((BannerViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindBanner((BannerViewHolder) holder, position, offsetTotal);
    }

    public void applyItemLayoutParams(BannerViewHolder holder, int position) {
        // The copy constructor builds a new params object from the shared template.
        VirtualLayoutManager.LayoutParams layoutParams = new VirtualLayoutManager.LayoutParams(itemLayoutParams);
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Every call registers another layout listener and a new pager adapter; each listener removes
     * itself after its first callback.
     */
    protected void bindBanner(final BannerViewHolder holder, int position, int offsetTotal) {
        // 在完成布局的回调中设置 banner高度，保证banner在适应不同设备时候的等比例拉伸 按照图片的比例
        holder.pager.getViewTreeObserver().addOnGlobalLayoutListener(
                new BannerLayoutListener(this, holder)

        );
        setupPager(holder.pager);
    }

    @Override
    public int getItemCount() {

        // Fixed at construction, so an empty banners list still yields rows, each with a pager of
        // zero pages.
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the single view type given to the constructor.
        return viewType;
    }

    /**
     * A new BannerPagerAdapter is made for each call, so pages are rebuilt from the banners list
     * on every bind.
     */
    private void setupPager(ViewPager pager) {
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(activity);
        // Keeps up to three pages on each side of the current page alive instead of destroying
        // them.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(pagerAdapter);
        // Page margin is in pixels; clip children off lets page views draw outside their own
        // bounds.
        pager.setPageMargin(20);
        pager.setClipChildren(false);
        // Makes the pager read getCount again from the current banners list.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Looks the pager up once per holder so binds don't search the view tree.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ViewPager pager;

        public BannerViewHolder(View itemView) {
            super(itemView);
            pager = itemView.findViewById(R.id.viewpage_star);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }

    }

    /**
     * Builds one page view per banner in the outer adapter's banners list and uses that view
     * itself as the page key.
     */
    class BannerPagerAdapter extends PagerAdapter {
        /**
         * Exposed so BannerClickListener can reach the outer adapter's activity.
         */
        final FindBannerAdapter outer = FindBannerAdapter.this;
        private LayoutInflater inflater;
        private View.OnClickListener itemClickListener;

        public BannerPagerAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        private void setItemClickListener(View.OnClickListener listener) {
            itemClickListener = listener;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return banners == null ? 0 : banners.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false, so the explicit addView below is what places the
            // page in the pager.
            View itemView = inflater.inflate(R.layout.home_find_banner_item, container, false);
            final BannerBean banner = banners.get(position);
            // The position is stored as the tag on both the page view and the image.
            itemView.setTag(position);
            // Only set when a listener has been given through setItemClickListener; otherwise the
            // page view itself has no click listener.
            if (itemClickListener != null) {
                itemView.setOnClickListener(itemClickListener);
            }
            SimpleDraweeView iv = itemView.findViewById(R.id.sdv_banner);
            FrescoUtil.setImageUrl(iv, banner.getLogo());
            iv.setTag(position);
            // Image taps are handled separately from page taps and carry the banner captured for
            // this position.
            iv.setOnClickListener(new BannerClickListener(this, banner));
            container.addView(itemView);

            // Returning the view matches isViewFromObject's identity check and destroyItem's cast
            // back to View.
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
