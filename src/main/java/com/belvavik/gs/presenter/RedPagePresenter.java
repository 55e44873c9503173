/*
 * Issues the red-packet screen's two network requests: sending a red packet with caller-supplied
 * parameters, and asking for a verification code for a mobile number. Each request is wrapped in a
 * Request built from the current activity, created through ApiAdapter, stored in a field and
 * enqueued with a callback that reads back the package-private activity field. detachView clears
 * that field and cancels both stored calls, so late replies find no view.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.bean.RedPageBean;
import com.belvavik.gs.user.RedPageActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class RedPagePresenter implements IPresenter {
    /**
     * Package-private so RedPageCallback and RedPageAuthCodeCallback can reach it. The cast in
     * setView throws ClassCastException for any view that is not a RedPageActivity.
     */
    RedPageActivity activity;

    private retrofit2.Call<ObjModeBean<RedPageBean>> redPageCall;
    private retrofit2.Call<ObjModeBean<CodeBean>> authCodeCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }


    public RedPagePresenter(IObjModeView view) {
        setView(view);
    }

    public void setView(IObjModeView view) {
        this.activity = (RedPageActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;

        if (redPageCall != null) {
            redPageCall.cancel();
        }

        if (authCodeCall != null) {
            authCodeCall.cancel();
        }
    }

    public void sendRedPacket(Map<String, Object> params) {
        Request<Map<String, Object>> req = new Request<Map<String, Object>>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", params, true);
        redPageCall = ApiAdapter.create(ApiManager.class).sendredpacakge(req);
        redPageCall.enqueue(new RedPageCallback(this));
    }

    public void requestAuthCode(String mobile) {
        Map<String,String> params = new HashMap<>();
        params.put("mobile", mobile);
        Request<Map<String, String>> req = new Request<Map<String, String>>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", params);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(req);
        authCodeCall.enqueue(new RedPageAuthCodeCallback(this));
    }
}
