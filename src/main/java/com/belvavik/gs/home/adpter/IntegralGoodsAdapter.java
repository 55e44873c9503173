/*
 * Shows goods from a PingBean list in a vlayout DelegateAdapter section, each row inflated from
 * home_bt_goods_item. The sale type of each bean decides how the prices appear: a points price, a
 * money price, or a money price with an extra points line. Every row gets an
 * IntegralGoodsClickListener that holds this adapter and the row's position. On a click, that
 * listener reads the activity and beans fields back to open goods details.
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
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

public class IntegralGoodsAdapter extends DelegateAdapter.Adapter {

    private static String tag = "HomeJfTGoodsAdpter";

    /**
     * Supplied by the caller and returned by getItemViewType for every position.
     */
    private int viewType;
    Activity activity;

    private LayoutHelper layoutHelper;
    List<PingBean> beans;

    @Override
    public IntegralGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public IntegralGoodsViewHolder newViewHolder(ViewGroup parent, int viewType) {
       return new IntegralGoodsViewHolder(LayoutInflater.from(activity).inflate(R.layout.home_bt_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((IntegralGoodsViewHolder) holder, position);
    }

    public void bindItem(IntegralGoodsViewHolder holder, int position) {
        PingBean pingBean = beans.get(position);

        FrescoUtil.setImageUrl(holder.image,pingBean.getLogo(),250,250);
        holder.name.setText(pingBean.getName());
        // Visibility is set on every bind, because recycled holders keep the state of their
        // previous item.
        if(pingBean.getSaleType()==SaleType.NORMAL_INTEGRAL.getValue()){
            holder.integralPrice.setVisibility(View.VISIBLE);
        } else {
            holder.integralPrice.setVisibility(View.GONE);
        }
        // A NORMAL_INTEGRAL bean shows its price through rmb, plus a visible second line through
        // rmb_integral_normal with getJifen(). An INTEGRAL bean shows getJifenSale() through the
        // integral string. Any other type shows only the rmb price.
        if(pingBean.getSaleType()==SaleType.INTEGRAL.getValue()) {
            holder.price.setText(activity.getString(R.string.integral,String.valueOf(pingBean.getJifenSale())));
        } else {
            holder.price.setText(activity.getString(R.string.rmb,String.valueOf(pingBean.getPrice())));
            if(pingBean.getSaleType()==SaleType.NORMAL_INTEGRAL.getValue()) {
                // This is the only place the second line's text is written; the visibility step
                // above decides whether it is seen.
                holder.integralPrice.setText(activity.getString(R.string.rmb_integral_normal,pingBean.getJifen()));
            }
        }

        // A new listener is made on each bind and captures the current position, so a reused
        // holder opens its new item.
        holder.itemView.setOnClickListener(new IntegralGoodsClickListener(this,position));

    }

    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beans != null ? beans.size() : 0;
    }

    public class IntegralGoodsViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView name;
        TextView price;
        TextView integralPrice;

        public IntegralGoodsViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.img_pic);
            name = (TextView) itemView.findViewById(R.id.txt_name);
            price = (TextView) itemView.findViewById(R.id.txt_price);
            integralPrice = (TextView) itemView.findViewById(R.id.txt_price_integral);
        }
    }

    public IntegralGoodsAdapter(Activity activity, int viewType, LayoutHelper layoutHelper, List<PingBean> beans) {
        this.activity = activity;
        this.viewType = viewType;
        this.layoutHelper = layoutHelper;
        this.beans = beans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

}
