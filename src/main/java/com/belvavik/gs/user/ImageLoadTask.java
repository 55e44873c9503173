/*
 * Reads the bytes of the image at uri through BitmapUtil and wraps them in an ImgDataInfo keyed by
 * the uri string. It then hands a Message with index in arg1 to the activity's imageCallback for
 * upload or error handling.
 */
package com.belvavik.gs.user;

import android.net.Uri;
import android.os.Message;

import com.belvavik.gs.bean.ImgDataInfo;
import com.belvavik.gs.util.BitmapUtil;

/**
 * Reads the image bytes and hands them straight to the activity's
 * image callback on the calling thread.
 */
class ImageLoadTask implements Runnable {

    final OpenAcountActivity activity;
    final Uri uri;
    final int index;

    ImageLoadTask(OpenAcountActivity activity, Uri uri, int index) {
        this.activity = activity;
        this.uri = uri;
        this.index = index;
    }

    @Override
    public void run() {
        byte[] binaryData = BitmapUtil.getImageBytes(activity, uri);
        Message message = new Message();
        ImgDataInfo mapInfo = new ImgDataInfo();
        mapInfo.setData(binaryData);
        // This key is what OpenAcountImageHandler maps to the generated upload file name in
        // photoNames.
        mapInfo.setKey(uri.toString());
        // The index later selects which error toast appears if the bytes are empty.
        message.arg1 = index;
        message.obj = mapInfo;
        activity.imageCallback.handleMessage(message);
    }
}
