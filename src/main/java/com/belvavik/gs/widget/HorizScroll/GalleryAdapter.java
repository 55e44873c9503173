/*
 * Supplies gallery cells for a list of image URL strings: each position maps to one URL, and the
 * item id is the position itself. getView reuses recycled row views through a holder kept in the
 * view tag, so child views are looked up only when a row is first inflated. Every cell loads a
 * small image request sized 80dp square into its SimpleDraweeView, and its caption is hidden.
 */
package com.belvavik.gs.widget.HorizScroll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.Util;

import java.util.List;

public class GalleryAdapter extends BaseAdapter2 {
	private LayoutInflater inflater; 
	private List<String> urls;
	private Context context;

	public GalleryAdapter(Context context,List<String>urls)
	{ 
		this.context=context;
		inflater = LayoutInflater.from(context);
		// The caller's list is kept by reference, not copied, so later changes to it change what
		// getCount and getView report.
		this.urls=urls;
	}
	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public Object getItem(int position) {
		return urls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GalleryViewHolder holder;  
		if (convertView == null) {  
			holder = new GalleryViewHolder();    
			// Passing the parent with attachToRoot false gives the row layout params from the
			// parent while leaving attachment to the list widget.
			convertView = inflater.inflate(R.layout.gallery_item,parent,false);  
			holder.logo=(SimpleDraweeView)convertView.findViewById(R.id.sdv_logo);  
			holder.name=(TextView)convertView.findViewById(R.id.txt_name);
			convertView.setTag(holder);  
		} else {  
			// A recycled view already carries the holder set when it was first inflated, so no
			// findViewById lookups are repeated.
			holder=(GalleryViewHolder) convertView.getTag();  
		}  

		// The same 80dp value is converted to pixels for both width and height before
		// Util.getAliImageSmall builds the request URL.
		FrescoUtil.setImageUrl(holder.logo, Util.getAliImageSmall(urls.get(position), DisplayUtil.getInstance().dip2px(context, 80), 
				DisplayUtil.getInstance().dip2px(context, 80)));


		// The text is set and then the view is hidden, so the caption is never shown.
		holder.name.setText("some info ");
		holder.name.setVisibility(View.GONE);
		return convertView;
	}

	private class GalleryViewHolder {  
		SimpleDraweeView logo;
		TextView name;	
	}
}
