/*
 * Callback that UploadImgPresenter.uploadImage attaches to its upload call. It reads the
 * presenter's activity, which detachView sets to null, so that reference can be null once the
 * presenter is detached.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class UploadImgCallBack extends MyCallBack<ObjModeBean<String>>{

    final UploadImgPresenter presenter;

    UploadImgCallBack(UploadImgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<String>> result) {
        // the upload result is not used
        Activity activity = presenter.activity;
    }

    @Override
    public void onFail(int error, String message) {
        Activity activity = presenter.activity;
    }
}
