/*
 * Drives the registration screen's three network requests: registering with caller-built
 * parameters, requesting a verification code for a mobile number, and checking a phone number.
 * Each builds a Request from the current activity, stores the Call in its own field and enqueues a
 * callback that reports back through the package-private activity field. Codes 1 and 3 tell the
 * code and phone-check results apart, while register's result goes to showData. detachView clears
 * the activity and cancels all three calls.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.RegisActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class RegisPresenter implements IPresenter {
    /**
     * Read directly by RegisCallback, RegisAuthCodeCallback and JudgePhoneCallback; null means
     * detached.
     */
    RegisActivity activity;

    private retrofit2.Call<ObjModeBean<SignInfo>> signInCall;
    private retrofit2.Call<ObjModeBean<CodeBean>> authCodeCall;
    /**
     * Declared without a type argument, matching JudgePhoneCallback's raw ObjModeBean.
     */
    private retrofit2.Call<ObjModeBean> judgePhoneCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }


    public RegisPresenter(IObjModeView view) {
        setView(view);
    }

    public void setView(IObjModeView view) {
        this.activity = (RegisActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;

        if (signInCall != null) {
            signInCall.cancel();
        }

        if (authCodeCall != null) {
            authCodeCall.cancel();
        }

        if (judgePhoneCall != null) {
            judgePhoneCall.cancel();
        }
    }

    /**
     * register passes true as the fourth Request argument, as sendRedPacket and search3 do, while
     * the code and phone requests use the three-argument form.
     */
    public void register(Map<String, String> params) {
        Request<Map<String, String>> req = new Request<Map<String, String>>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", params, true);
        signInCall = ApiAdapter.create(ApiManager.class).regis(req);
        signInCall.enqueue(new RegisCallback(this));
    }

    public void requestAuthCode(String mobile) {
        Map<String,String> params = new HashMap<>();
        params.put("mobile", mobile);
        Request<Map<String, String>> req = new Request<Map<String, String>>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", params);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(req);
        authCodeCall.enqueue(new RegisAuthCodeCallback(this));
    }

    public void judgePhone(String phone) {
        Map<String,String> params = new HashMap<>();
        params.put("phone", phone);
        Request<Map<String, String>> req = new Request<Map<String, String>>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", params);
        judgePhoneCall = ApiAdapter.create(ApiManager.class).judge_phone(req);
        judgePhoneCall.enqueue(new JudgePhoneCallback(this));
    }

}
