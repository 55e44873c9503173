/*
 * Handles the camera-or-storage picker dialog for the open-account screen: the camera option calls
 * openCamera and the storage option calls openGallery.
 */
package com.belvavik.gs.user;

import com.belvavik.gs.util.DialogUtil;

class OpenAcountImagePickerListener implements DialogUtil.CameraSdCardListener {

    final OpenAcountActivity activity;

    OpenAcountImagePickerListener(OpenAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cameraListener() {
        activity.openCamera();
    }

    @Override
    public void sdCardListener() {
        activity.openGallery();
    }
}
