/*
 * Reports the outcome of one image upload started by UploadHandler to UserInfoPresenter's activity
 * through upResult. The result carries the caller's key so the activity can match it to its image.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.FileUpload;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ImageUploadCallBack extends MyCallBack<ObjModeBean<FileUpload>> {
    final String key;
    final String path;
    final UploadHandler handler;
    ImageUploadCallBack(UploadHandler handler, String key, String path) {
        this.handler = handler;
        this.key = key;
        this.path = path;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<FileUpload>> result) {
        // Success passes status 1 and the path returned in the response body.
        handler.presenter.activity.upResult(1, result.body().getData().getPath(), this.key);
    }
    @Override
    public void onFail(int error, String message) {
        // Failure passes -1 with the original local path, so the activity still knows which file
        // was involved.
        handler.presenter.activity.upResult(-1, this.path, this.key);
    }
}
