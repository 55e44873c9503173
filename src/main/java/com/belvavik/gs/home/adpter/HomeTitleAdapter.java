/*
 * Section header adapter that inflates home_title_three_one and fills it with a fixed title and a
 * "more" link. Binding happens only in the offset variant, which sets the title text and attaches
 * a TitleMoreClickListener. That listener reads this adapter's type to choose which goods list to
 * open.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HomeTitle;

import java.util.List;

@Deprecated
public class HomeTitleAdapter extends DelegateAdapter.Adapter {

	private static String logTag = "HomeTiTleAdpter";

	/**
	 * Package-visible so TitleMoreClickListener can start the goods list from it.
	 */
	Activity activity;
	private LayoutHelper layoutHelper;
	private int count;
	private String title;
	/**
	 * Read by TitleMoreClickListener on click: 1 and 2 open different goods lists, and other
	 * values make the link do nothing.
	 */
	int type;

	private List<HomeTitle> titles;

	public HomeTitleAdapter(Activity activity, LayoutHelper layoutHelper, int count, int type, String title) {
		this.activity = activity;
		this.layoutHelper = layoutHelper;
		this.count = count;
		this.type = type;
		this.title = title;
	}
	
	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return layoutHelper;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
	
	public TitleHolder createHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(activity).inflate(R.layout.home_title_three_one, parent, false);

		return new TitleHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
		bindHolder((TitleHolder) holder, position);
	}
	
	/**
	 * Plain binding is empty; the header is filled in bindHolderWithOffset.
	 */
	public void bindHolder(TitleHolder holder, int position) {}
	
	@Override
	protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
		
		bindHolderWithOffset((TitleHolder) holder, position, offsetTotal);
	}
	
	protected void bindHolderWithOffset(TitleHolder holder, int position, int offsetTotal) {
		
		holder.titleView.setText(title);
		
		// A new listener is created on each offset bind; it holds this adapter, not the type
		// value.
		holder.moreView.setOnClickListener(new TitleMoreClickListener(this));
	}
	
	@Override
	public int getItemCount() {
		
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		
		// Every row reports -1 as its type.
		return -1;
	}

	public class TitleHolder extends RecyclerView.ViewHolder {
		
		private TextView titleView;
		private TextView moreView;
		
		public TitleHolder(View itemView) {
			super(itemView);
			
			titleView = (TextView) itemView.findViewById(R.id.txt_title);
			moreView = (TextView) itemView.findViewById(R.id.txt_more);
		}
	}

}
