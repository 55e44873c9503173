/*
 * Posted to the UI thread by UploadHandler to show a toast on the user-info activity saying the
 * image is missing or broken and must be replaced before uploading again.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.Util;

class ShowImageErrorRunnable implements Runnable {

    final UploadHandler handler;
    ShowImageErrorRunnable(UploadHandler handler) {
        this.handler = handler;
    }
    @Override
    public void run() {
        Util.showToast(handler.presenter.activity, "图片不存在或者异常,请替换后重新上传");
    }
}
