/*
 * SuperBaseAdapter of HotBean goods that uses home_bt_goods_item for every row, whatever the
 * position. Its b override sets the logo image for img_pic at 175 by 175. It also passes the name,
 * and the price formatted with the rmb string, for txt_name and txt_price. The a override that
 * takes a holder does nothing.
 */
package com.belvavik.gs.home.adpter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HotBean;
import com.belvavik.gs.home.HotListActivity;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class HotListAdapter extends SuperBaseAdapter<HotBean> {

	private HotListActivity activity;
		
	public HotListAdapter(HotListActivity context, List<HotBean> list) {
		super(context, list);
		activity = context;
	}

	@Override
	protected void a(d_2 holder, HotBean data, int position) {

	}

	@Override
	protected int a(int position, HotBean data) {
		return R.layout.home_bt_goods_item;
	}

	@Override
	protected void b(d_2 holder, HotBean data, int position) {
		FrescoUtil.setImageUrl((SimpleDraweeView)holder.a(R.id.img_pic), data.getLogo(), 175, 175);
		holder.a(R.id.txt_name, (CharSequence) data.getName());
		holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.rmb, String.valueOf(data.getPrice())));
	}
 	
}
