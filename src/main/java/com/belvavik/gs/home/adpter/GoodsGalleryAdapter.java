/*
 * Shows a list of PingBean goods as gallery cells for a BaseAdapter2-based horizontal scroller.
 * getView inflates gallery_item once per recycled cell and keeps its child views in a
 * GoodsViewHolder stored as the view's tag. Each later call fills those views from the bean at the
 * given position: a resized logo URL, the name, a persons count and a formatted price.
 */
package com.belvavik.gs.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.widget.HorizScroll.BaseAdapter2;

import java.util.List;

public class GoodsGalleryAdapter extends BaseAdapter2 {
    private Context context;
    /**
     * Held by reference as passed in, so later changes to the caller's list show up in the next
     * getCount and getView calls; a null list makes getCount throw.
     */
    private List<PingBean> goodsList;
    private LayoutInflater inflater;
    private int unusedCount = 0;

    public GoodsGalleryAdapter(Context context, List<PingBean> goodsList) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder viewHolder;
        // A null convertView means no cell is available for reuse, so the layout is inflated and
        // its child lookups are cached once; a reused cell brings its holder back through getTag.
        if (convertView == null) {
            viewHolder = new GoodsViewHolder();
            convertView = inflater.inflate(R.layout.gallery_item, parent, false);
            viewHolder.logoView = (SimpleDraweeView) convertView.findViewById(R.id.sdv_logo);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.txt_name);
            viewHolder.priceView = (TextView) convertView.findViewById(R.id.txt_price);
            viewHolder.openView = (TextView) convertView.findViewById(R.id.txt_open);
            viewHolder.numView = (TextView) convertView.findViewById(R.id.txt_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GoodsViewHolder) convertView.getTag();
        }
        // The logo URL is passed through Util.getAliImageSmall with 110 dp for both width and
        // height, each converted with dip2px, before Fresco loads it.
        FrescoUtil.setImageUrl(viewHolder.logoView, Util.getAliImageSmall(goodsList.get(position).getLogo(), DisplayUtil.getInstance().dip2px(context,110),DisplayUtil.getInstance().dip2px(context,110)));
        viewHolder.nameView.setText(goodsList.get(position).getName());
        // The persons count is turned into a string with a fixed Chinese suffix appended.
        viewHolder.numView.setText(goodsList.get(position).getPersons() + "人团");
        // The price is formatted into the R.string.rmb resource as its format argument.
        viewHolder.priceView.setText(context.getResources().getString(R.string.rmb,goodsList.get(position).getPrice()));
        return convertView;
    }

    private class GoodsViewHolder {
        SimpleDraweeView logoView;
        TextView nameView;
        TextView priceView;
        TextView openView;
        TextView numView;
        View rootView;
    }
}
