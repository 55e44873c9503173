/*
 * Item-click handler for the score strip: the tapped position indexes the adapter's pings list,
 * and that ping's id, as a String, opens GoodsHotDetailsActivity through the adapter's activity.
 */
package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

class ScoreItemClickListener implements MyHorizontalScrollView.ItemClickListener {
	
	final HomeScoreAdapter adapter;
	
	ScoreItemClickListener(HomeScoreAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(View view, int pos) {
		
		GoodsHotDetailsActivity.startInstance(adapter.activity, String.valueOf(adapter.pings.get(pos).getId()));
	}

}
