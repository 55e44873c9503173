/*
 * Routes the photo-source choice from the dialog: the camera option calls the activity's
 * openCamera, and the SD card option calls its openAlbum.
 */
package com.belvavik.gs.user;

import com.belvavik.gs.util.DialogUtil;

class UserInfoPhotoSourceListener implements DialogUtil.CameraSdCardListener {
    final UserInfoActivity activity;

    UserInfoPhotoSourceListener(UserInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void cameraListener() {
        activity.openCamera();
    }

    @Override
    public void sdCardListener() {
        activity.openAlbum();
    }
}
