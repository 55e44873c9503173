/*
 * Click handler for the header's "more" link: adapter type 1 opens GoodsListActivity with 5, type
 * 2 opens it with 0, and any other type does nothing.
 */
package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.goods.GoodsListActivity;

class TitleMoreClickListener implements View.OnClickListener {
	
	final HomeTitleAdapter adapter;
	
	TitleMoreClickListener(HomeTitleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if (adapter.type == 1) {
			
			GoodsListActivity.startInstance(adapter.activity, 5);
		} 
		else if (adapter.type == 2) {
			
			GoodsListActivity.startInstance(adapter.activity, 0);
		}		
	}

}
