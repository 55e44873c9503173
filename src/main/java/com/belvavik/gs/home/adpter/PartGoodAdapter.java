/*
 * Every row uses part_good_item regardless of position. The b override loads getGoodsLogo into
 * sdv_logo at 110 by 110, and the a override that takes a holder does nothing, so no name or price
 * text is set by this adapter.
 */
package com.belvavik.gs.home.adpter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.home.PartGoodListActivity;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

/**
 * Rows of GoodsListBean goods (PartGoodListPresenter's answer) using part_good_item, where only the logo is bound.
 */
public class PartGoodAdapter extends SuperBaseAdapter<GoodsListBean> {

	private PartGoodListActivity activity;
	public PartGoodAdapter(PartGoodListActivity context, List<GoodsListBean> list) {
		super(context, list);
		activity = context;
	}

	@Override
	protected void a(d_2 holder, GoodsListBean data, int position) {

	}

	@Override
	protected int a(int position, GoodsListBean data) {
		return R.layout.part_good_item;
	}

	@Override
	protected void b(d_2 holder, GoodsListBean data, int position) {
		FrescoUtil.setImageUrl((SimpleDraweeView) holder.a(R.id.sdv_logo), data.getGoodsLogo(), 110, 110);
	}
 	
}
