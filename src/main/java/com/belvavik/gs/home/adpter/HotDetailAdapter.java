/*
 * Plain RecyclerView adapter for a list of HotBeanDetail goods in home_bt_goods_item rows. Each
 * bind loads the logo, sets the name and picks how the price and integral are shown from the
 * current sale type. It then stores the goods id as an Integer tag, which HotDetailClickListener
 * reads to open the detail page.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HotBeanDetail;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

public class HotDetailAdapter extends RecyclerView.Adapter {

	Activity activity;
	private List<HotBeanDetail> details;
	/**
	 * Starts as NORMAL and is changed by setSaleType; no refresh is requested here, so a change
	 * affects only rows bound after it.
	 */
	private int saleType = SaleType.NORMAL.getValue();

	public HotDetailAdapter(Activity activity, List<HotBeanDetail> details) {
		this.activity = activity;
		this.details = details;
	}
	
	public void setSaleType(int saleType) {
		this.saleType = saleType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		
		return createHolder(parent, viewType);
	}
	
	public HotDetailHolder createHolder(ViewGroup parent, int viewType) {
		
		View view = LayoutInflater.from(activity).inflate(R.layout.home_bt_goods_item, parent, false);
		return new HotDetailHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
		bindHolder((HotDetailHolder) holder, position);
	}
	
	public void bindHolder(HotDetailHolder holder, int position) {

		HotBeanDetail detail = details.get(position);
		// The logo is requested at 175 by 175.
		FrescoUtil.setImageUrl(holder.logo, detail.getLogo(), 175, 175);
		holder.name.setText(detail.getName());

		// The integral line is visible only for NORMAL_INTEGRAL; for VIP_HOT its text is still set
		// below while the view stays hidden.
		holder.priceIntegral.setVisibility(saleType == SaleType.NORMAL_INTEGRAL.getValue() ? View.VISIBLE : View.GONE);

		// INTEGRAL shows the sale jifen through the integral string. NORMAL_INTEGRAL and VIP_HOT
		// show the rmb price plus the given jifen. Every other type shows just the rmb price.
		if (saleType == SaleType.INTEGRAL.getValue()) {
			holder.price.setText(activity.getString(R.string.integral, String.valueOf(detail.getSaleJifen())));
		} else if (saleType == SaleType.NORMAL_INTEGRAL.getValue() || saleType == SaleType.VIP_HOT.getValue()) {
			holder.price.setText(activity.getString(R.string.rmb, String.valueOf(detail.getPrice())));
			holder.priceIntegral.setText(activity.getString(R.string.rmb_integral_normal, String.valueOf(detail.getGiveJifen())));
		} else {
			holder.price.setText(activity.getString(R.string.rmb, String.valueOf(detail.getPrice())));
		}
		
		// The tag must be an Integer, because the click listener unboxes it with a cast.
		holder.itemView.setTag(Integer.valueOf(detail.getId()));
		holder.itemView.setOnClickListener(new HotDetailClickListener(this));
	}
	
	@Override
	public int getItemCount() {
		// A null list gives zero rows instead of failing.
		return details == null ? 0 : details.size();
	}

	public static class HotDetailHolder extends RecyclerView.ViewHolder {
		
		SimpleDraweeView logo;
		TextView name;
		TextView price;
		TextView priceIntegral;
	      
		public HotDetailHolder(View itemView) {
			super(itemView);
			
			logo = (SimpleDraweeView) itemView.findViewById(R.id.img_pic);
			name = (TextView) itemView.findViewById(R.id.txt_name);
			price = (TextView) itemView.findViewById(R.id.txt_price);
			priceIntegral = (TextView) itemView.findViewById(R.id.txt_price_integral);
		}
	}
	
}
