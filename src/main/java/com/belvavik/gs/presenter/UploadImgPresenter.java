/*
 * Uploads raw image bytes as a single multipart part through ApiManager.upload and attaches
 * UploadImgCallBack to the call. The view given to the constructor or attachView must be an
 * Activity. detachView cancels the latest upload call and clears that activity.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.presenter.IPresenter;

/**
 * Describe: 图片上传
 */

public class UploadImgPresenter implements IPresenter {
    /**
     * Package-private so UploadImgCallBack can read it; it is null after detachView.
     */
    Activity activity;
    public static final String TAG = "UploadImgPresenter" ;

    private retrofit2.Call<ObjModeBean<String>> uploadCall;

    private retrofit2.Call<okhttp3.ResponseBody> voidCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public UploadImgPresenter(IObjModeView view){
        setView(view);
    }

    public void setView(IObjModeView view) {
        activity = (Activity) view;
    }

    @Override
    public void detachView() {


        if (uploadCall!=null){
            uploadCall.cancel();
            uploadCall = null;
        }

        activity = null;

    }

    /**
     * The part's file name is the byte count as decimal text; for example, 2048 bytes gives
     * "2048". Each call overwrites uploadCall, so only the latest upload is cancelled on detach.
     */
    public void uploadImage(byte[] bytes, String fileName){

        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), bytes);
        okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("08B1B48B-0947-4b0c-930E-A5B81A642D8A", bytes.length+"", body);
        uploadCall = ApiAdapter.create(ApiManager.class).upload(part);
        uploadCall.enqueue(new UploadImgCallBack(this));

    }


}
