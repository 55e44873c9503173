/*
 * Renders flash-sale goods as cards in a vlayout DelegateAdapter section, one card per entry of
 * goods, using the LayoutHelper passed in. Binding fills the image, name, prices and a
 * sold-progress bar, tags each card with its position and attaches FlashSaleBuyClickListener. That
 * listener reads this adapter's activity, goods and times fields directly. The times list is never
 * displayed; it is the set of sale slots that the buy listener checks a goods uuid against. Only
 * the last card shows a more container, which is wired to FlashSaleMoreClickListener.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PingGoodsBean;
import com.belvavik.gs.bean.PingTimeBean;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

public class FlashSaleAdapter extends DelegateAdapter.Adapter {
    private static String tag = "HomeMiaoAdpter";

    Activity activity;

    private LayoutHelper layoutHelper;

    /**
     * Package-private so the click listeners in this package can read them; both lists are stored
     * by reference as given.
     */
    List<PingGoodsBean> goods;
    List<PingTimeBean> times;

    @Override
    public FlashSaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public FlashSaleViewHolder newViewHolder(ViewGroup parent, int viewType) {
       return new FlashSaleViewHolder(LayoutInflater.from(activity).inflate(R.layout.home_miao_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FlashSaleViewHolder) holder, position);
    }

    public void bindItem(FlashSaleViewHolder holder, int position) {
        PingGoodsBean pingBean = goods.get(position);

        // The bar shows sold units: with total 50 and remain 12, it stands at 38 of 50.
        holder.progress.setMax(pingBean.getTotal());
        holder.progress.setProgress(pingBean.getTotal()-pingBean.getRemain());
        FrescoUtil.setImageUrl(holder.image,pingBean.getLogo(),220,220);
        holder.name.setText(pingBean.getName());
        holder.price.setText(activity.getString(R.string.rmb,String.valueOf(pingBean.getPrice())));
        holder.status.setText("还剩"+pingBean.getRemain()+"件商品等你秒杀");
        holder.oldPrice.setText(activity.getString(R.string.rmb,String.valueOf(pingBean.getOrgPrice())));
        // setFlags replaces the whole flag set, so only strike-through and anti-aliasing remain on
        // the old price's paint.
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        // FlashSaleBuyClickListener reads this position back from the tag, and each rebind
        // refreshes it for the recycled card.
        holder.cardView.setTag(position);
        holder.cardView.setOnClickListener(new FlashSaleBuyClickListener(this));

        // Only the last card shows the more link. The else branch must hide it, because a recycled
        // holder may have been the last card before.
        if (position == getItemCount()-1) {
            holder.moreContainer.setVisibility(View.VISIBLE);
            holder.moreContainer.setOnClickListener(new FlashSaleMoreClickListener(this));
        } else {
            holder.moreContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return goods != null ? goods.size() : 0;
    }

    /**
     * Every position reports the same type, so all cards share one holder layout.
     */
    public int getItemViewType(int position) {
        return 17;
    }

    public class FlashSaleViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView name;
        TextView price;
        TextView oldPrice;
        TextView status;
        ProgressBar progress;
        ConstraintLayout moreContainer;
        CardView cardView;

        public FlashSaleViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.img_pic);
            name = (TextView) itemView.findViewById(R.id.txt_name);
            price = (TextView) itemView.findViewById(R.id.txt_price);
            status = (TextView) itemView.findViewById(R.id.txt_status);
            oldPrice = (TextView) itemView.findViewById(R.id.txt_old_price);
            progress = (ProgressBar) itemView.findViewById(R.id.prg);
            moreContainer = (ConstraintLayout) itemView.findViewById(R.id.container_more);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
        }
    }

    public FlashSaleAdapter(Activity activity, LayoutHelper layoutHelper
            , List<PingGoodsBean> goods, List<PingTimeBean> times) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.goods = goods;
        this.times = times;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

}
