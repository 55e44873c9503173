/*
 * Sends the two requests behind the withdrawal-password screen: submitting the password parameters
 * and requesting a verification code. Results come back through SetPasswordCallback, which uses
 * showData, and WithdrawAuthCodeCallback, which uses result code 1; both read the package-private
 * activity field. detachView clears that field and cancels both stored calls.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.user.SetWithdrawalActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

public class SetWithdrawalPresenter implements IPresenter {
    SetWithdrawalActivity activity;

    private retrofit2.Call<ObjModeBean> setPasswordCall;
    private retrofit2.Call<ObjModeBean<CodeBean>> authCodeCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public SetWithdrawalPresenter(IObjModeView view) {
        setView(view);
    }

    public void setView(IObjModeView view) {
        this.activity = (SetWithdrawalActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;

        if (setPasswordCall != null) {
            setPasswordCall.cancel();
        }

        if (authCodeCall != null) {
            authCodeCall.cancel();
        }
    }

    /**
     * The caller builds the whole parameter map, which is sent through the three-argument Request
     * constructor.
     */
    public void submitWithdrawPassword(Map<String, Object> params) {
        Request<Map<String, Object>> req = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", params);
        setPasswordCall = ApiAdapter.create(ApiManager.class).setPwTx(req);
        setPasswordCall.enqueue(new SetPasswordCallback(this));
    }

    /**
     * Unlike the mobile-only variants in RegisPresenter and RedPagePresenter, the caller supplies
     * the full parameter map for the code request.
     */
    public void requestAuthCode(Map<String, String> params) {
        Request<Map<String, String>> req = new Request<Map<String, String>>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", params);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(req);
        authCodeCall.enqueue(new WithdrawAuthCodeCallback(this));
    }
}
