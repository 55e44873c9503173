/*
 * Drives the user-info screen: it loads, changes and saves profile data through ApiManager calls
 * whose callbacks report to UserInfoActivity by result code or showData. Images are uploaded in
 * two steps: uploadImage reads the file on a new thread via ImageReadRunnable, and the bytes go to
 * the UploadHandler in handler, which enqueues the multipart upload. detachView cancels the info
 * and change calls, then clears activity, which the four request callbacks check before
 * delivering.
 */
package com.belvavik.gs.presenter;

import android.os.Handler;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.UserInfoActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.io.File;
import java.util.Map;

public class UserInfoPresenter implements IPresenter {
    public static final String TAG = "UserInfoPresenter";

    UserInfoActivity activity;
    /**
     * Built together with the presenter and bound to it; ImageReadRunnable reaches the upload
     * logic through this field.
     */
    Handler handler = new UploadHandler(this);

    private retrofit2.Call<ObjModeBean<String>> changeInfoCall;
    /**
     * Both updateMakTx and saveInfo2 assign this field, so it holds whichever of the two ran last.
     */
    private retrofit2.Call<ObjModeBean> updateMakTxCall;
    private retrofit2.Call<ObjModeBean<SignInfo>> infoCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }
    public UserInfoPresenter(IObjModeView view) {
        setView(view);
    }
    public void setView(IObjModeView view) {
        activity = (UserInfoActivity) view;
    }
    @Override
    public void detachView() {
        if (changeInfoCall != null) {
            changeInfoCall.cancel();
            changeInfoCall = null;
        }
        if (infoCall != null) {
            infoCall.cancel();
            infoCall = null;
        }
        activity = null;
    }

    /**
     * Returns immediately. The upload outcome arrives later through the activity's upResult,
     * tagged with the same key.
     */
    public void uploadImage(File imageFile, String key, String fname) {
        new Thread(new ImageReadRunnable(this, imageFile, key, fname)).start();
    }

    public void changeInfo2(Map<String, Object> params) {
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_REQUEST_KEY", params);
        changeInfoCall = ApiAdapter.create(ApiManager.class).changeInfo(request);
        changeInfoCall.enqueue(new UserInfoChangeCallBack(this));
    }
    public void updateMakTx(Map<String, Object> params) {
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_REQUEST_KEY", params);
        updateMakTxCall = ApiAdapter.create(ApiManager.class).updMakTx(request);
        updateMakTxCall.enqueue(new UpdateMakTxCallBack(this));
    }
    public void loadInfo(Map<String, Object> params) {
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_REQUEST_KEY", params);
        infoCall = ApiAdapter.create(ApiManager.class).info(request);
        infoCall.enqueue(new UserInfoCallBack(this));
    }
    public void saveInfo2(Map<String ,Object> params){
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_REQUEST_KEY", params);
        updateMakTxCall = ApiAdapter.create(ApiManager.class).saveInfo(request);
        updateMakTxCall.enqueue(new SaveInfoCallBack(this));
    }
}
