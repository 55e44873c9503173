/*
 * Plain RecyclerView adapter for a list of points items. Each row inflates jifen_item, and
 * PointsViewHolder stores its logo, name and price views. Binding loads the logo at 110 by 110
 * through FrescoUtil and sets the name and original-price text from the item at that position.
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
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

public class PointsAdapter extends RecyclerView.Adapter {

	private List<PingBean> items;
	private Activity activity;
	
	public PointsAdapter(Activity activity, List<PingBean> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(activity).inflate(R.layout.jifen_item, parent, false);
		return new PointsViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,
			int position) {
		PointsViewHolder viewHolder = (PointsViewHolder)holder;
		FrescoUtil.setImageUrl(viewHolder.image, items.get(position).getLogo(),110,110);
		viewHolder.name.setText(items.get(position).getName());
		viewHolder.price.setText(items.get(position).getOrgPrice());
	}

	@Override
	public int getItemCount() {
		// A null list reports 0 rows, so onBindViewHolder is never called with a null list.
		return items == null ? 0 : items.size();
	}
	
	/**
	 * Static, so a holder does not keep a reference to the adapter; its views are found once, when
	 * it is created.
	 */
	public static class PointsViewHolder extends RecyclerView.ViewHolder {

		public SimpleDraweeView image;
		public TextView name;
		public TextView price;
		
		public PointsViewHolder(View itemView) {
			super(itemView);
			image = (SimpleDraweeView) itemView.findViewById(R.id.sdv_logo);
			name = (TextView) itemView.findViewById(R.id.txt_name);
			price = (TextView) itemView.findViewById(R.id.txt_price);
		}
	}
}
