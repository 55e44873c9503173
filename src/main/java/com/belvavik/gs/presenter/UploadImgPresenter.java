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
     * Cleared in detachView, so callbacks can see null after detaching.
     */
    Activity activity;
    public static final String TAG = "UploadImgPresenter" ;

    private g.b_2<ObjModeBean<String>> uploadCall;

    private g.b_2<e.ar> voidCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public UploadImgPresenter(IObjModeView view){
        setView(view);
    }

    public void setView(IObjModeView view) {
        // The view must also be an Activity, or the cast throws.
        activity = (Activity) view;
    }

    @Override
    public void detachView() {


        if (uploadCall!=null){
            uploadCall.c();
            uploadCall = null;
        }

        activity = null;

    }

    public void uploadImage(byte[] bytes, String fileName){

        e.am body = e.am.create(e.af.a("image/*"), bytes);
        e.ag.b_2 part = e.ag.b_2.a("08B1B48B-0947-4b0c-930E-A5B81A642D8A", bytes.length+"", body);
        uploadCall = ApiAdapter.create(ApiManager.class).upload(part);
        uploadCall.a(new UploadImgCallBack(this));

    }


}
