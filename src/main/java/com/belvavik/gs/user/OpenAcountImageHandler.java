/*
 * Takes the loaded ID card image bytes that ImageLoadTask delivers and either uploads them or
 * reports a failure. Missing or empty bytes close the shared progress dialog and post an error
 * toast for the image number in arg1. Otherwise the bytes go to uploadPresenter under a fresh UUID
 * .jpg name, which is recorded in photoNames against the image's uri key.
 */
package com.belvavik.gs.user;

import android.os.Handler;
import android.os.Message;

import com.belvavik.gs.bean.ImgDataInfo;
import com.belvavik.gs.util.DialogUtil;

import java.util.HashMap;
import java.util.UUID;

/**
 * Uploads a loaded ID card image under a random file name, or reports
 * an unreadable image; arg1 tells which of the images it is.
 */
class OpenAcountImageHandler implements Handler.Callback {

    final OpenAcountActivity activity;

    OpenAcountImageHandler(OpenAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Once the activity is finishing nothing is uploaded or shown, yet the message still
        // counts as handled.
        if (activity.isFinishing()) {
            return true;
        }
        int wh = msg.arg1;
        ImgDataInfo mapInfo = (ImgDataInfo) msg.obj;
        byte[] binaryData = mapInfo.getData();

        if (binaryData == null || binaryData.length == 0) {
            DialogUtil.getInstance().dismissDialog();
            activity.runOnUiThread(new IdCardImageErrorToast(this, wh));
        } else {
            String photoName = UUID.randomUUID().toString() + ".jpg";
            if (activity.photoNames == null) {
                activity.photoNames = new HashMap<>();
            }
            activity.photoNames.put(mapInfo.getKey(), photoName);
            activity.uploadPresenter.uploadImage(binaryData, photoName);
        }
        return true;
    }
}
