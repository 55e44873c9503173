/*
 * Shows a single paging image carousel as one vlayout DelegateAdapter section. The constructor
 * fixes the layout helper, item count, view type and banner list. onCreateViewHolder inflates the
 * item and attaches a BannerHeightListener that sizes the carousel once it is laid out.
 * onBindViewHolder gives the item MATCH_PARENT layout params, and onBindViewHolderWithOffset
 * configures the carousel with a BannerPageCreator and a BannerClickListener2. Both helpers hold a
 * reference to this adapter and read its package-private activity, banners and jumpToStore fields,
 * so those fields are shared state with them.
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
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.widget.ConvenientBanner;

import java.util.List;

public class BannerAdapter extends DelegateAdapter.Adapter {
    /**
     * Design size of the carousel: BannerHeightListener's factor 0.66022545 equals 820 / 1242, and
     * BannerPageCreator's 621 x 410 is exactly half of it.
     */
    private final int designWidth = 1242;
    private final int designHeight = 820;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    private int itemCount;
    private int viewType;
    /**
     * BannerClickListener2 reads this on every click, so changing it after binding still changes
     * where later clicks go.
     */
    boolean jumpToStore;

    Activity activity;
    List<BannerBean> banners;

    public BannerAdapter(Activity activity,LayoutHelper layoutHelper,int itemCount,int viewType,List<BannerBean> banners ) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.viewType = viewType;
        this.banners = banners;
        this.layoutParams = new VirtualLayoutManager.LayoutParams(
                VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Returns this adapter so the call can be chained after the constructor.
     */
    public BannerAdapter setJumpToStore(boolean jumpToStore) {
        this.jumpToStore = jumpToStore;
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBannerHolder(parent, viewType);
    }

    public BannerViewHolder createBannerHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.home_banner_item, parent, false);
        BannerViewHolder viewHolder = new BannerViewHolder(layout);
        // 监听布局变化,通过设计尺寸和实视尺寸换算控件高度
        viewHolder.banner.getViewTreeObserver().addOnGlobalLayoutListener(new BannerHeightListener(this, viewHolder));

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLayoutParams((BannerViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindBanner((BannerViewHolder) holder, position, offsetTotal);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void bindLayoutParams(BannerViewHolder holder, int position) {
        // Copies the shared MATCH_PARENT params so each item view gets its own instance rather
        // than all items holding one object.
        VirtualLayoutManager.LayoutParams clp = new VirtualLayoutManager.LayoutParams(layoutParams);
        holder.itemView.setLayoutParams(clp);
    }

    protected void bindBanner(BannerViewHolder holder, int position, int offsetTotal) {
        ConvenientBanner convenientBanner = (ConvenientBanner) holder.itemView.findViewById(R.id.home_banner);
        convenientBanner.setManualPageable(true);
        convenientBanner.setPointViewVisible(true);
        convenientBanner.setPageIndicator(new int[]{R.drawable.img_circle_indicate_gray, R.drawable.img_circle_indicate_sel});
        // Auto-turning is started with 4000 passed to the widget. The indicator margin below sets
        // the bottom to 8dp converted to pixels and passes -1 for the other three sides.
        convenientBanner.startTurning(4000);
        convenientBanner.setCanLoop(false);
        // A new page creator is built over the adapter's current banners list on every bind.
        convenientBanner.setPages(new BannerPageCreator(this), banners)
                .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicatorMargin(-1, -1, -1, DisplayUtil.getInstance().dip2px(activity, 8));
        convenientBanner.setOnItemClickListener(new BannerClickListener2(this));
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ConvenientBanner banner; //轮播

        public BannerViewHolder(View itemView) {
            super(itemView);

            banner = (ConvenientBanner) itemView.findViewById(R.id.home_banner);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
