/*
 * Click handler that, when its view is tapped, hands the owning adapter's activity and the banner
 * captured at bind time to BaseRouter.bannerJump.
 */
package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.BaseRouter;

class BannerClickListener implements View.OnClickListener {

	final HomeShopOwnerAdapter owner;
	final BannerBean banner;
	
	BannerClickListener(HomeShopOwnerAdapter owner, BannerBean banner) {
		
		this.owner = owner;
		this.banner = banner;
	}

	@Override
	public void onClick(View v) {
		
		BaseRouter.bannerJump(owner.activity, banner);		
	}

}
