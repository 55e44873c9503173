/*
 * Removes one attached feedback image: its thumbnail view leaves flLogoImg, its uri leaves
 * imageUris, the activity is told through onImagesChanged, and ivLogo is shown again.
 */
package com.belvavik.gs.user;

import android.net.Uri;
import android.view.View;

/**
 * 反馈图片移除事件监听
 */
class FeedBackRemoveImageListener implements View.OnClickListener {

    private final FeedBackActivity activity;
    private final View view;
    private final Uri uri;

    FeedBackRemoveImageListener(FeedBackActivity a, View v, Uri u) {
        activity = a;
        view = v;
        uri = u;

    }

    @Override
    public void onClick(View v) {
        activity.flLogoImg.removeView(view);
        activity.imageUris.remove(uri);
        activity.onImagesChanged();
        activity.ivLogo.setVisibility(View.VISIBLE);
    }
}
