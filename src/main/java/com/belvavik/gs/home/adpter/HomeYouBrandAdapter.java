/*
 * Section adapter that inflates home_brand_you_item rows for a given count. Its binding methods
 * are empty, so each row shows only the layout as inflated. A shorter constructor supplies default
 * layout params, and createHolder records the last view type it was asked for.
 */
package com.belvavik.gs.home.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.interheart.shiwuyou.R;

public class HomeYouBrandAdapter extends DelegateAdapter.Adapter {
	
	private static String logTag = "HomeYouBrandAdpter";

	private Context context;
	private int lastViewType = -1;
	private LayoutHelper layoutHelper;
	private VirtualLayoutManager.LayoutParams layoutParams;
	private int itemCount = 0;

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return layoutHelper;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
	
	public void bindHolder(BrandHolder holder, int position) {}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
		bindHolder((BrandHolder) holder, position);
	}
	
	@Override
	protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
		
		bindHolderWithOffset((BrandHolder) holder, position, offsetTotal);
	}
	
	/**
	 * Offset binding is empty as well, so no row content is ever set by this adapter.
	 */
	protected void bindHolderWithOffset(BrandHolder holder, int position, int offsetTotal) {}

	public HomeYouBrandAdapter(Context context, LayoutHelper layoutHelper, int count, @android.support.annotation.NonNull VirtualLayoutManager.LayoutParams layoutParams) {
		this.context = context;
		this.layoutHelper = layoutHelper;
		this.itemCount = count;
		this.layoutParams = layoutParams;
	}

	public HomeYouBrandAdapter(Context context, LayoutHelper layoutHelper, int count) {
		// The default layout params use the full parent width and a height of 300.
		this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
	}
	
	public BrandHolder createHolder(ViewGroup parent, int viewType) {
		
		// Remembers the view type of the most recent holder creation.
		this.lastViewType = viewType;
		View view = LayoutInflater.from(context).inflate(R.layout.home_brand_you_item, parent, false);
		return new BrandHolder(view);
	}

	@Override
	public int getItemViewType(int position) {
		
		// Defers to the superclass and adds nothing.
		return super.getItemViewType(position);
	}

	@Override
	public int getItemCount() {
		
		return itemCount;
	}

	/**
	 * Holder carrying a tag and two counters. Both constructors raise count and instanceCount by
	 * one, and the second also stores the given tag. Because the counters are instance fields that
	 * start at 0 on each new holder, both read 1 right after construction.
	 */
	public class BrandHolder extends RecyclerView.ViewHolder {
		
		public volatile int instanceCount = 0;
		public int count = 0;
		public int tag = 0;
		
		public BrandHolder(View itemView) {
			super(itemView);
			count++;
			instanceCount++;
		}
		
		public BrandHolder(View itemView, int tag) {
			super(itemView);
			count++;
			instanceCount++;
			this.tag = tag;
		}
		
		@Override
		protected void finalize() throws Throwable {
			
			// Lowers instanceCount when the holder is finalized, then runs the superclass
			// finalizer.
			instanceCount--;
			super.finalize();
		}
	}
	
}
