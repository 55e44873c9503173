/*
 * Renders a section of hot goods for a vlayout DelegateAdapter, one row per PingGoodsBean.
 * createHolder inflates home_bt_goods_item, and the holder looks up its picture, name and price
 * views once. bindHolder fills those views from the goods entry at the position. It then attaches
 * a HomeBtGoodsClickListener, which reads this adapter's activity and goods fields to open the
 * goods detail screen.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PingGoodsBean;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

/**
 *
 *底部分类商品列表热卖商品
 *
 */
@Deprecated
public class HomeBtGoodsAdapter extends DelegateAdapter.Adapter {

    private static String TAG = "HomeBtGoodsAdpter" ;

    private LayoutHelper layoutHelper;

    /**
     * Package-private so that HomeBtGoodsClickListener can read both fields when a row is clicked.
     */
    Activity activity ;
    List<PingGoodsBean> goods ;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HomeBtGoodsViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HomeBtGoodsAdapter(Activity activity , LayoutHelper layoutHelper, List<PingGoodsBean> goods) {
        this.activity = activity ;
        this.layoutHelper = layoutHelper;
        this.goods = goods ;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public HomeBtGoodsViewHolder createHolder(ViewGroup parent, int viewType){
        View v = LayoutInflater.from(activity).inflate(R.layout.home_bt_goods_item, parent, false);
        return new HomeBtGoodsViewHolder(v);
    }

    public void bindHolder(HomeBtGoodsViewHolder holder, int position){
        final PingGoodsBean bean = goods.get(position) ;
        FrescoUtil.setImageUrl(holder.picView, bean.getLogo(), 250, 250);
        holder.nameView.setText(bean.getName());
        // The price is turned into text with String.valueOf and then formatted into the
        // R.string.rmb template.
        holder.priceView.setText(activity.getString(R.string.rmb, String.valueOf(bean.getPrice()))); ;
        // Each bind attaches a new listener holding this row's position, so a recycled view always
        // reports the position it was last bound to.
        holder.itemView.setOnClickListener(new HomeBtGoodsClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        // A null goods list yields an empty section instead of an exception.
        return goods ==null ? 0: goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All positions report view type 106, and onBindViewHolder casts every holder it receives
        // to HomeBtGoodsViewHolder.
        return 106;
    }


    public class HomeBtGoodsViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView picView;
        TextView nameView;
        TextView priceView;

        public HomeBtGoodsViewHolder(View v) {
            super(v);
             picView = (SimpleDraweeView) itemView.findViewById(R.id.img_pic);
              nameView = (TextView) itemView.findViewById(R.id.txt_name);
             priceView = (TextView) itemView.findViewById(R.id.txt_price);
        }
    }
}
