/*
 * Click handler that reads the goods id stored as an Integer tag on the clicked row and opens
 * GoodsHotDetailsActivity for it as a String, using the adapter's activity.
 */
package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.goods.GoodsHotDetailsActivity;

class HotDetailClickListener implements View.OnClickListener {
	
	final HotDetailAdapter adapter;
	
	HotDetailClickListener(HotDetailAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {

		int id = (Integer) v.getTag();
		GoodsHotDetailsActivity.startInstance(adapter.activity, String.valueOf(id));
	}
}
