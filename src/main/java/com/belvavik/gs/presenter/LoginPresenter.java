/*
 * Sends login and auth-code requests for a LoginActivity and routes their replies through
 * LoginCallback and LoginCodeCallback. The view must be a LoginActivity because setView casts it,
 * and that activity is also each Request's context. detachView clears the activity before
 * cancelling both calls, so LoginCallback drops any reply that arrives afterwards.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.LoginActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter implements IPresenter {

    LoginActivity activity;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public LoginPresenter(IObjModeView view) {
        setView(view);
    }

    public void setView(IObjModeView view) {
        this.activity = (LoginActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        if (loginRequest != null) loginRequest.cancel();
        if (authCodeCall != null) authCodeCall.cancel();
    }
    /**
     * Holds only the latest login call; calling login2 again replaces it.
     */
    private retrofit2.Call<ObjModeBean<SignInfo>> loginRequest;

    public void login2(Map<String, String> paramMap) {
        // Unlike the auth-code request, login passes a fourth argument, true, to Request, and the
        // caller's map becomes the body as given.
        Request request = new Request<>(activity, "YOUR_APP_KEY", paramMap, true);
        loginRequest = ApiAdapter.create(ApiManager.class).login(request);
        loginRequest.enqueue(new LoginCallback(this));
    }

    private retrofit2.Call<ObjModeBean<CodeBean>> authCodeCall;

    /**
     * The auth code for logging in by code; the result reaches the view as code 1.
     */
    public void requestAuthCode(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        Request<Map<String, String>> request = new Request<>(activity, "YOUR_APP_KEY", params);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(request);
        authCodeCall.enqueue(new LoginCodeCallback(this));
    }
}
