/*
 * Feeds a horizontal gallery with one image per URL string in the list. getView reuses a recycled
 * row when one is given and reads its holder back from the view tag. Otherwise it inflates
 * bottom_gallery_item and stores a new holder in the tag. Either way it then loads the position's
 * URL, passed through Util.getAliImageSmall with an 80 dp square size, into the row's
 * SimpleDraweeView.
 */
package com.belvavik.gs.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.widget.HorizScroll.BaseAdapter2;

import java.util.List;

public class BottomGalleryAdapter extends BaseAdapter2 {
    private LayoutInflater inflater;
    private Context context;
    private List<String> items;

    public BottomGalleryAdapter(Context context, List<String> items) {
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
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        GalleryHolder holder;
        if (convertView == null) {
            holder = new GalleryHolder();
            v = inflater.inflate(R.layout.bottom_gallery_item, parent, false);
            holder.logoView = (SimpleDraweeView) v.findViewById(R.id.sdv_logo);
            // Storing the holder in the tag lets the else branch skip findViewById when this view
            // comes back as convertView.
            v.setTag(holder);
        }else
        {
            v = convertView;
            holder = (GalleryHolder) v.getTag();
        }
        FrescoUtil.setImageUrl(holder.logoView, Util.getAliImageSmall(items.get(position), DisplayUtil.getInstance().dip2px(context, 80), DisplayUtil.getInstance().dip2px(context, 80)));
        return v;
    }

    private class GalleryHolder{
        SimpleDraweeView logoView;
    }
}
