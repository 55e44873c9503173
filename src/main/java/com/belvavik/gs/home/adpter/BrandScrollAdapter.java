/*
 * Feeds a horizontal scroller from a list of AdverBean, with one inflated brand item per entry.
 * getView reuses a recycled view by taking its BrandItemHolder from the view tag, so findViewById
 * runs only when a view is first inflated. It then loads the logo from the advert image URL and
 * fills both text lines from the detail URL.
 */
package com.belvavik.gs.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.AdverBean;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.widget.HorizScroll.BaseAdapter2;

import java.util.List;

/**
 * 品牌
 */
public class BrandScrollAdapter extends BaseAdapter2 {
    private LayoutInflater inflater;
    private Context context;
    private List<AdverBean> adverts;

    public BrandScrollAdapter(Context context, List<AdverBean> adverts) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.adverts = adverts;
    }

    @Override
    public int getCount() {
        // adverts must be non-null, because the size is read directly with no empty fallback.
        return adverts.size();
    }

    @Override
    public Object getItem(int i) {
        return adverts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id follows the position rather than the advert when the
        // list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        BrandItemHolder holder;
        View view = convertView;
        if (convertView == null) {
            holder = new BrandItemHolder();
            view = inflater.inflate(R.layout.home_bt_brand_item, viewGroup, false);
            holder.logoView = (SimpleDraweeView) view.findViewById(R.id.sdv_logo);
            holder.nameView = (TextView) view.findViewById(R.id.txt_name);
            holder.tipView = (TextView) view.findViewById(R.id.txt_tip);
            view.setTag(holder);
        } else {
            holder = (BrandItemHolder) view.getTag();
        }
        // The image URL goes through Util.getAliImageSmall with 80dp, converted to pixels, passed
        // for both width and height.
        FrescoUtil.setImageUrl(holder.logoView, Util.getAliImageSmall(adverts.get(i).getAdvUrl(), DisplayUtil.getInstance().dip2px(context, 80), DisplayUtil.getInstance().dip2px(context, 80)));
        holder.nameView.setText(adverts.get(i).getDetailUrl());
        holder.tipView.setText(adverts.get(i).getDetailUrl());
        return view;
    }

    /**
     * Holds the three child views found once per inflated item, so a rebind skips the lookups.
     */
    private class BrandItemHolder{
        SimpleDraweeView logoView;
        TextView nameView;
        TextView tipView;
    }
}
