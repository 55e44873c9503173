/*
 * Turns image bytes read by ImageReadRunnable into a multipart upload. handleMessage checks the
 * data, builds a form part named "file" carrying the original file name, and enqueues it on the
 * upload service. ImageUploadCallBack then reports the outcome to UserInfoPresenter's activity.
 */
package com.belvavik.gs.presenter;

import android.os.Handler;
import android.os.Message;

import com.belvavik.gs.bean.FileUpload;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.ObjModeBean;

class UploadHandler extends Handler {
    final UserInfoPresenter presenter;
    UploadHandler(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Stops once the activity is finishing, so no upload starts for a screen that is going
        // away.
        if (presenter.activity.isFinishing())
            return;
        byte[] data = (byte[]) msg.obj;

        // Empty or unreadable bytes dismiss the shared progress dialog and show the error toast
        // through runOnUiThread, because this method can be running on the reading thread.
        if (data == null || data.length == 0) {
            DialogUtil.getInstance().dismissDialog();
            presenter.activity.runOnUiThread(new ShowImageErrorRunnable(this));
            return;
        }
        // These bundle keys must match the ones ImageReadRunnable writes: key, fname and path.
        String key = msg.getData().getString("key");
        String fname = msg.getData().getString("fname");
        String path = msg.getData().getString("path");

        okhttp3.RequestBody image = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), data);
        okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", fname, image);


        // Uses ApiAdapter.createUpload instead of create. The call is not stored on the presenter,
        // so detachView has nothing to cancel for it.
        retrofit2.Call<ObjModeBean<FileUpload>> fileUploadCall = ApiAdapter.createUpload(ApiManager.class).upImg(part);
        fileUploadCall.enqueue(new ImageUploadCallBack(this, key, path));
    }
}
