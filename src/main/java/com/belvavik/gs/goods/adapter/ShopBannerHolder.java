/*
 * Banner page holder that inflates the shop item layout and loads each page's URL into its logo
 * view. createView must run before updateView, which uses the view found there.
 */
package com.belvavik.gs.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.widget.BannerViewHolder;

public class ShopBannerHolder implements BannerViewHolder<String> {
    private SimpleDraweeView logoView;

    @Override
    public View createView(Context context) {

        // Inflated without a parent, so the layout root's own layout params are not applied.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_top_shop_list,null);
        logoView = (SimpleDraweeView) convertView.findViewById(R.id.sdv_logo);

        return convertView;
    }

    @Override
    public void updateView(Context context, int position, String data) {
        FrescoUtil.setImageUrl(logoView, data);
    }
}
