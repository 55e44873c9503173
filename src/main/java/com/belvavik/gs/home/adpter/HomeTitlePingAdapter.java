/*
 * Section header adapter that always reports one row of home_title_ping and styles it by the
 * constructor's type. Type 1 shows the ping_title image on a color_ffc045 background, and type 2
 * shows the miao_title image on color_52CCB4. Styling happens only in the offset binding. Other
 * type values leave the inflated look unchanged.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.interheart.shiwuyou.R;

@Deprecated
public class HomeTitlePingAdapter extends DelegateAdapter.Adapter {

	private static String logTag = "HomeTitlePingAdpter";

	private Activity activity;
	private LayoutHelper layoutHelper;
	/**
	 * Never changed after construction, so the section always has one row.
	 */
	private int count = 1;
	private int type;

	public HomeTitlePingAdapter(Activity activity, LayoutHelper layoutHelper, int type) {
		this.activity = activity;
		this.layoutHelper = layoutHelper;
		this.type = type;
	}
	
	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return layoutHelper;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
	
	public PingTitleHolder createHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(activity).inflate(R.layout.home_title_ping, parent, false);

		return new PingTitleHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
		bindHolder((PingTitleHolder) holder, position);
	}
	
	/**
	 * Plain binding is empty; styling is done in bindHolderWithOffset.
	 */
	public void bindHolder(PingTitleHolder holder, int position) {}
	
	@Override
	protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
		
		bindHolderWithOffset((PingTitleHolder) holder, position, offsetTotal);
	}
	
	protected void bindHolderWithOffset(PingTitleHolder holder, int position, int offsetTotal) {
		
		// Each branch sets both the image and the background; a type other than 1 or 2 sets
		// neither.
		if (type == 1) {
			
			holder.image.setImageDrawable(activity.getResources().getDrawable(R.drawable.ping_title));
			holder.content.setBackgroundColor(activity.getResources().getColor(R.color.color_ffc045));
		} 
		else if (type == 2) {
			
			holder.image.setImageDrawable(activity.getResources().getDrawable(R.drawable.miao_title));
			holder.content.setBackgroundColor(activity.getResources().getColor(R.color.color_52CCB4));
		}
	}
	
	
	@Override
	public int getItemCount() {
		
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		
		// Every row reports -1 as its type, the same as HomeTitleAdapter.
		return -1;
	}

	public class PingTitleHolder extends RecyclerView.ViewHolder {
		
		private ImageView image;
		private RelativeLayout content;
		
		public PingTitleHolder(View itemView) {
			super(itemView);
			
			image = (ImageView) itemView.findViewById(R.id.img_title);
			content = (RelativeLayout) itemView.findViewById(R.id.rel_content);
		}
	}

}
