/*
 * Runnable that fills a ConvenientBanner with pages. When run, it hands the banner a
 * GoodsItemCreator built from this task, together with the stored list; if the banner is null it
 * does nothing.
 */
package com.belvavik.gs.home.adpter;

import com.belvavik.gs.widget.ConvenientBanner;

import java.util.List;

class BannerPagesTask implements Runnable {
	
	final AssembleListAdapter holder;
	final ConvenientBanner banner;
	final List list;
	
	BannerPagesTask(AssembleListAdapter holder, ConvenientBanner banner, List list) {
		this.holder = holder;
		this.banner = banner;
		this.list = list;
	}

	@Override
	public void run() {
		
		if (banner == null) {
			
			return;
		}
		
		banner.setPages(new GoodsItemCreator(this), list);		
	}
}
