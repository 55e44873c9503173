/*
 * Always shows three image cells in a vlayout block. The first cells, up to three, show goods
 * images from goodsList; tapping one opens that good's detail screen through
 * ImageGoodsClickListener. Any cell beyond the list's length shows the default_square placeholder
 * and has no tap action.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

public class HomeOneAdapter extends DelegateAdapter.Adapter {
    private static String TAG = "HomeOneAdpter";
    private int viewType = -1;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    private List<GoodsListBean> goodsList;
    Activity activity;

    public HomeOneAdapter(Activity activity, LayoutHelper layoutHelper, List<GoodsListBean> goodsList) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        layoutParams = new VirtualLayoutManager.LayoutParams(-1, 300);
        this.goodsList = goodsList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.viewType = viewType;
        return new ImageViewHolder(LayoutInflater.from(activity).inflate(R.layout.home_one_img_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        // For example, with 2 goods, positions 0 and 1 show goods images and position 2 shows the
        // placeholder. With 4 goods, the fourth is never shown.
        if (position < goodsList.size()) {
            GoodsListBean listBean = goodsList.get(position);
            FrescoUtil.setImageUrl(viewHolder.image, listBean.getGoodsImg());
            viewHolder.image.setOnClickListener(new ImageGoodsClickListener(this, listBean));
        } else {
            viewHolder.image.setImageResource(R.drawable.default_square);
            // The listener is cleared because a recycled view could still hold the previous good's
            // listener.
            viewHolder.image.setOnClickListener(null);
        }
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the superclass, unlike the other home adapters, which return fixed types.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at 3, whatever the list length; a null goodsList throws once binding reaches the
        // size check.
        return 3;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.img_logo);
        }
    }
}
