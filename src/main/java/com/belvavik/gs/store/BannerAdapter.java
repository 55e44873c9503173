/*
 * Supplies banner rows to a vlayout DelegateAdapter: it returns the LayoutHelper it was given,
 * inflates one image item per row and loads each banner logo through Fresco. Binding happens in
 * two steps: onBindViewHolder only resets the item's layout params, and onBindViewHolderWithOffset
 * loads the image and attaches a BannerClickListener. Each new holder also gets a
 * BannerHeightListener, which sets the image height from its measured width after the first
 * layout. The row count comes from the constructor, not from the size of the banner list.
 */
package com.belvavik.gs.store;

import android.app.Activity;
import android.support.annotation.NonNull;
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

public class BannerAdapter  extends DelegateAdapter.Adapter {

    /**
     * Row count returned by getItemCount, fixed at construction; when banners is non-empty,
     * binding calls banners.get(position), so the list needs an entry for every position below
     * this count.
     */
    private int itemCount = 0;
    /**
     * Request size passed to FrescoUtil.setImageUrl with each logo; the height shown on screen is
     * set separately by BannerHeightListener.
     */
    private final int imageWidth = 1080;
    private final int imageHeight = 240;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;

    Activity activity;

    /**
     * Banner数据对象
     */
    List<BannerBean> banners;

    public BannerAdapter(Activity activity, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
    }

    /**
     * Adds the banner list and uses MATCH_PARENT for both dimensions; the four-argument
     * constructor leaves banners null, so rows built that way load no image.
     */
    public BannerAdapter(Activity activity, LayoutHelper layoutHelper, int count,List<BannerBean> banners) {
        this(activity, layoutHelper, count,new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.banners = banners;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBannerViewHolder(parent, viewType);
    }

    public BannerViewHolder createBannerViewHolder(ViewGroup parent, int viewType) {
        BannerViewHolder holder = new BannerViewHolder(
                LayoutInflater.from(activity).inflate(
                        R.layout.sing_banner_item,
                        parent, false));
        holder.image.getViewTreeObserver().addOnGlobalLayoutListener(new BannerHeightListener(this, holder));//设置图片高度为宽度的 22.2%
        return holder;
    }

    /*设置view的布局参数*/
    public void setBannerLayoutParams(BannerViewHolder holder, int position) {
        // Each bind gets a new copy built from the shared template, so no two items hold the same
        // LayoutParams object.
        holder.itemView.setLayoutParams(
                new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setBannerLayoutParams((BannerViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindBannerImage((BannerViewHolder) holder, position, offsetTotal);
    }

    protected void bindBannerImage(final BannerViewHolder holder, final int position, int offsetTotal) {
        SimpleDraweeView view = holder.image;
        // With a null or empty list nothing is loaded and no click listener is set, so the row
        // keeps the inflated layout as it is.
        if (banners != null && banners.size() > 0) {
            FrescoUtil.setImageUrl(view,banners.get(position).getLogo(),imageWidth,imageHeight);
            view.setOnClickListener(new BannerClickListener(this,position));
        }
    }
    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // All banner rows report the same type, so every position uses the same kind of holder.
        return 99;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        public BannerViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.sing_bg);
        }

        /**
         * 销毁
         */
        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }

    }

}
