/*
 * Runs two requests for CashCheckActivity. One submits a cash-to-bank withdrawal built entirely
 * from caller parameters. The other asks for a verification code for a mobile number tied to the
 * current user. Each reply goes to a callback constructed with this presenter. detachView clears
 * the activity and cancels whichever calls exist, but it keeps the call references.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.user.CashCheckActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class CashCheckPresenter implements IPresenter {
    CashCheckActivity activity;
    private retrofit2.Call<ObjModeBean> cashToBankCall;
    private retrofit2.Call<ObjModeBean<CodeBean>> sendCodeCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public CashCheckPresenter(IObjModeView view) {
        super();
        setView(view);
    }

    public void setView(IObjModeView view) {
        // Throws ClassCastException for any view that is not a CashCheckActivity.
        this.activity = (CashCheckActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        if (cashToBankCall != null) cashToBankCall.cancel();
        if (sendCodeCall != null) sendCodeCall.cancel();
    }

    /**
     * 提现到银行
     */
    public void cashToBank2(Map<String, Object> parms) {
        // Nothing is added to the caller's map. The activity field supplies the request context.
        Request request = new Request(activity, "YOUR_API_KEY", parms);
        cashToBankCall = ApiAdapter.create(ApiManager.class).cashToBank(request);
        cashToBankCall.enqueue(new AddressCallBack(this));
    }

    /**
     * 获取验证码
     */
    public void sendCashCode(String mobile) {
        Map<String, Object> parms = new HashMap<>();
        // userId comes from the current user's uid, and mobile is sent as given. A repeat call
        // replaces sendCodeCall, so detach cancels only the latest one.
        parms.put("userId", Util.getCurrentUser().getUid());
        parms.put("mobile", mobile);
        Request request = new Request(activity, "YOUR_API_KEY", parms);
        sendCodeCall = ApiAdapter.create(ApiManager.class).sendcashcode(request);
        sendCodeCall.enqueue(new CodeCallBack(this));
    }
}
