/*
 * Sends a login request built from a caller-supplied string map. The SignInfo result goes through
 * LoginCallback2 to the bound SplashActivity. detachView clears the activity and cancels the
 * pending call, so no later result reaches a closed screen.
 */
package com.belvavik.gs.presenter;

import android.content.Context;

import com.belvavik.gs.SplashActivity;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

public class LoginPresenter2 implements IPresenter {


    SplashActivity activity;
    private retrofit2.Call<ObjModeBean<SignInfo>> loginCall;

    @Override
    public void attachView(Object view) {
        bindView((IObjModeView) view);
    }

    public LoginPresenter2(IObjModeView view) {
        bindView(view);
    }

    public void bindView(IObjModeView view) {

        // Any other IObjModeView implementation makes this cast throw ClassCastException.
        this.activity = (SplashActivity) view;
    }


    @Override
    public void detachView() {
        this.activity = null;
        if (loginCall != null)
            loginCall.cancel();
    }

    public void login3(Context context, Map<String, String> map) {
        // The request is built from the context passed in, not from the bound activity.
        Request<Map<String, String>> request = new Request<>(context, "YOUR_APP_ID", map, true);
        // Only the latest login call is kept, so detachView can cancel just that one.
        loginCall = ApiAdapter.create(ApiManager.class).login(request);
        loginCall.enqueue(new LoginCallback2(this));
    }
}
