/*
 * Section adapter that shows a single shop_owner banner image. The row count and view type are
 * fixed by the constructor. Binding loads the first banner's logo and wires a BannerClickListener,
 * which routes the tap through BaseRouter. Only the first element of the banner list is ever used.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

public class HomeShopOwnerAdapter extends DelegateAdapter.Adapter {

	private static String logTag = "HomeShopOwnerAdpter";

	/**
	 * Package-visible so BannerClickListener can pass it to the router.
	 */
	Activity activity;
	private LayoutHelper layoutHelper;
	private int count = 1;
	private int viewType;

	private List<BannerBean> banners;

	public HomeShopOwnerAdapter(Activity activity, LayoutHelper layoutHelper, int count, int viewType, List<BannerBean> banners) {
		this.activity = activity;
		this.layoutHelper = layoutHelper;
		this.count = count;
		this.viewType = viewType;
		this.banners = banners;
	}
	
	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return layoutHelper;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
	
	public ShopOwnerHolder createHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(activity).inflate(R.layout.shop_owner, parent, false);

		return new ShopOwnerHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
		bindHolder((ShopOwnerHolder) holder, position);
	}
	
	public void bindHolder(ShopOwnerHolder holder, int position) {
		
		// With a null or empty list nothing is loaded and no click listener is set, so the view
		// stays as inflated.
		if (banners != null && banners.size() > 0) {
			
			BannerBean banner = banners.get(0);
			
			// The 800 by 200 size is passed to FrescoUtil along with the logo URL.
			FrescoUtil.setImageUrl(holder.logo, banner.getLogo(), 800, 200);
			holder.logo.setOnClickListener(new BannerClickListener(this, banner));
		}
	}
	
	@Override
	protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
		
		bindHolderWithOffset((ShopOwnerHolder) holder, position, offsetTotal);
	}
	
	/**
	 * Offset binding does nothing here; all the work is in bindHolder.
	 */
	protected void bindHolderWithOffset(ShopOwnerHolder holder, int position, int offsetTotal) {}
	
	@Override
	public int getItemCount() {
		
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		
		// Every row reports the same constructor-supplied type.
		return viewType;
	}

	public class ShopOwnerHolder extends RecyclerView.ViewHolder {
		
	    private SimpleDraweeView logo;
	    
		public ShopOwnerHolder(View itemView) {
			super(itemView);
			
			logo = (SimpleDraweeView) itemView.findViewById(R.id.sdv_logo);
		}
	}

}
