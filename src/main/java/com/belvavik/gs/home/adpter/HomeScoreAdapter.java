/*
 * Section adapter for a horizontal strip of score items. Each bound row finds its
 * MyHorizontalScrollView and feeds it a lazily built ScoreAdapter over the pings list. It also
 * attaches a ScoreItemClickListener, which opens the tapped item's detail page. The row count
 * comes from the constructor and the view type is fixed. ScoreAdapter inflates or recycles one
 * score_item view per ping and shows its logo, name and integral.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.widget.HorizScroll.BaseAdapter2;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

import java.util.List;

public class HomeScoreAdapter extends DelegateAdapter.Adapter {

	private static String logTag = "HomeScorAdpter";

	/**
	 * Package-visible so ScoreItemClickListener can start activities from it.
	 */
	Activity activity;
	private int lastPosition = -1;
	private LayoutHelper layoutHelper;
	private int itemCount = 0;

	/**
	 * Also read by ScoreItemClickListener, which indexes it with the tapped position; the same
	 * list backs ScoreAdapter, so strip positions and list positions line up.
	 */
	List<PingBean> pings;
	
	/**
	 * Created on the first bind that finds a non-empty list, then reused for every later bind
	 * instead of being rebuilt.
	 */
	private ScoreAdapter scoreAdapter;

	public HomeScoreAdapter(Activity activity, LayoutHelper layoutHelper, int itemCount, List<PingBean> pings) {
		this.activity = activity;
		this.layoutHelper = layoutHelper;
		this.itemCount = itemCount;
		this.pings = pings;
	}
	
	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return layoutHelper;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}
	
	public HomeScoreHolder createHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(activity).inflate(R.layout.home_tuan, parent, false);

		return new HomeScoreHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
		bindHolder((HomeScoreHolder) holder, position);
	}
	
	public void bindHolder(HomeScoreHolder holder, int position) {

		final MyHorizontalScrollView mScrollView = (MyHorizontalScrollView) holder.itemView.findViewById(R.id.hsc);
		// With a null or empty list the scroll view is given no data, yet the click listener below
		// is still attached.
		if (pings != null && pings.size() > 0) {
			if (scoreAdapter == null)
				scoreAdapter = new ScoreAdapter(activity, pings);
			mScrollView.initDatas(scoreAdapter);			
		}
		
        // A new listener is attached on every bind; it reads pings only when an item is clicked.
        mScrollView.setOnItemClickListener(new ScoreItemClickListener(this));
		
	}

	@Override
	protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
		
		bindHolderWithOffset((HomeScoreHolder) holder, position, offsetTotal);
	}
	
	protected void bindHolderWithOffset(HomeScoreHolder holder, int position, int offsetTotal) {}
	
	@Override
	public int getItemCount() {
		
		return itemCount;
	}

	@Override
	public int getItemViewType(int position) {
		
		// One fixed type shared by every row of this adapter.
		return 104;
	}

	public class HomeScoreHolder extends RecyclerView.ViewHolder {
		
		public HomeScoreHolder(View itemView) {
			super(itemView);
		}
	}
	
	public class ScoreAdapter extends BaseAdapter2 {        

		private Context context;
	    private LayoutInflater inflater;
	    private List<PingBean> items;
	    private int count = 0;
	    
	    public ScoreAdapter(Context context, List<PingBean> items) {
	        this.context = context;
	        inflater = LayoutInflater.from(context);
	        this.items = items;
	    }
	 
	    @Override
	    public int getCount() {
	    	
	    	return items.size();
	    }
	 
	    @Override
	    public Object getItem(int position) {
	    	
	        return items.get(position);
	    }
	 
	    @Override
	    public long getItemId(int position) {
	    	
	        return position;
	    }
	 
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
	        
			ScoreItemHolder holder;
	        if (convertView == null) {
	            holder = new ScoreItemHolder();
		        convertView = inflater.inflate(R.layout.score_item, parent, false);		        
		        holder.logo = (SimpleDraweeView) convertView.findViewById(R.id.sdv_logo);
		        holder.name = (TextView) convertView.findViewById(R.id.txt_name);
		        holder.score = (TextView) convertView.findViewById(R.id.txt_score);
		        
		        convertView.setTag(holder);
	        } else {
	            holder = (ScoreItemHolder) convertView.getTag();
	        }
	        
			// Both image dimensions are 110dp, converted to pixels for this context by DisplayUtil
			// before the small-image URL is built.
			FrescoUtil.setImageUrl(holder.logo, Util.getAliImageSmall(items.get(position).getLogo(), 
					DisplayUtil.getInstance().dip2px(context, 110.0F), DisplayUtil.getInstance().dip2px(context, 110.0F)));
	        holder.name.setText(items.get(position).getName());
	        // The integral string resource is formatted with the ping's jifen value.
	        holder.score.setText(context.getString(R.string.integral, items.get(position).getJifen()));
	        
	        return convertView;
	    }
	    
	    private class ScoreItemHolder {
	        SimpleDraweeView logo;
	        TextView name;
	        TextView score;	    
	        TextView extraText;
	        View rootView;
	    }
   }

}
