/*
 * Reads an image file into bytes off the main thread. It then hands the bytes, with the upload
 * key, file path and file name, to UserInfoPresenter's handler, which builds and sends the
 * multipart upload.
 */
package com.belvavik.gs.presenter;

import android.os.Bundle;
import android.os.Message;

import com.belvavik.gs.util.BitmapUtil;

import java.io.File;

class ImageReadRunnable implements Runnable {

    final UserInfoPresenter presenter;
    final File file;
    final String key;
    final String fileName;

    ImageReadRunnable(UserInfoPresenter presenter, File file, String key, String fileName) {
        this.presenter = presenter;
        this.file = file;
        this.key = key;
        this.fileName = fileName;
    }
    @Override
    public void run() {
        // UploadHandler treats null or empty data as an unreadable image and shows an error
        // instead of uploading.
        byte[] data = BitmapUtil.getImageBytes(file);
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("path", file.getPath());
        bundle.putString("fname", fileName);
        Message message = new Message();
        message.obj = data;
        message.setData(bundle);
        // handleMessage is called directly rather than posted, so UploadHandler's work runs on
        // this worker thread; that is why it switches to the UI thread itself for the error toast.
        presenter.handler.handleMessage(message);
    }
}
