/*
 * Fresco request listener that tells MyQrActivity the QR image has loaded by calling
 * onQrImageLoaded. Other request events keep BaseRequestListener's empty handling.
 */
package com.belvavik.gs.user;

import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

class MyQrImageRequestListener extends BaseRequestListener {

    private final MyQrActivity activity;
    private final String imageUrl;

    MyQrImageRequestListener(MyQrActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        // The URL stored at construction is reported, not anything read from the request or its
        // id.
        activity.onQrImageLoaded(imageUrl);
    }
}
