/*
 * Supplies banner pages that each hold one SimpleDraweeView stretched with FIT_XY, and loads a
 * BannerBean's logo into it through FrescoUtil at the width and height last given to setSize.
 * createView must run before updateView, which writes into the view that createView made.
 */
package com.belvavik.gs.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.FrescoUtil;

/**
 * Banner page that shows a BannerBean's picture, requested at the size given by setSize.
 */
public class ImageSize implements BannerViewHolder<BannerBean> {
    private SimpleDraweeView imageView;
    private int width;
    private int height;

    /**
     * Both values stay 0 until this is called and are passed unchanged on each later updateView.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public View createView(Context context) {
        // A second createView replaces the held view, so updateView only reaches the newest one.
        imageView = new SimpleDraweeView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateView(Context context, int position, BannerBean data) {
        FrescoUtil.setImageUrl(imageView, data.getLogo(), width, height);
    }
}
