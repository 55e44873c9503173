/*
 * Banner page holder that shows one image URL per page in a SimpleDraweeView stretched to fill its
 * bounds. createView must run before updateView, because updateView uses the view created there.
 * updateView loads the URL at the configured size, tags the view with its position and attaches a
 * listener that reports the position through OnImageClickListener.
 */
package com.belvavik.gs.goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.widget.BannerViewHolder;

public class BannerImageHolder implements BannerViewHolder<String> {
    private SimpleDraweeView imageView;

    /**
     * Size passed to FrescoUtil on each load. The defaults of 200 by 200 apply unless setImageSize
     * is called before updateView.
     */
    private int imageWidth = 200;
    private int imageHeight = 200;

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;

    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.adapterListener = listener;
    }

    /**
     * Read by BannerImageClickListener at click time, so a listener set after binding still
     * receives clicks.
     */
    OnImageClickListener adapterListener;

    public interface OnImageClickListener {
        void onImageClick(View view, int position);
    }

    @Override
    public View createView(Context context) {

        imageView = new SimpleDraweeView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateView(Context context, int position, String data) {
        FrescoUtil.setImageUrl(imageView, data, imageWidth, imageHeight);

        imageView.setTag(position);
        imageView.setOnClickListener(new BannerImageClickListener(this));
    }
}
