/*
 * Supplies a ConvenientBanner page for one news headline: createView builds a styled single-line
 * TextView and keeps it, and updateView then writes a news item's content into that same view.
 */
package com.belvavik.gs.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belvavik.gs.bean.HomeGoodsDataBean;

/**
 * Banner page that shows one news headline as a single line of text.
 */
public class BannerPageHolder implements BannerViewHolder<HomeGoodsDataBean.NewsBean> {
    /**
     * Set only by createView, so updateView must be called after it on the same holder.
     */
    private TextView textView;

    @Override
    public View createView(Context context) {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(14);
        return textView;
    }

    @Override
    public void updateView(Context context, int position, HomeGoodsDataBean.NewsBean data) {
        textView.setText(data.getContent());
    }
}
