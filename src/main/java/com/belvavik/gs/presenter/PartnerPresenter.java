/*
 * Sends a partner application for MyPartnerActivity: applyPartner2 wraps the caller's string
 * parameters in a Request, and PartnerCallback hands the reply back. detachView drops the activity
 * before cancelling the pending call, so any reply that still arrives is ignored.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.user.MyPartnerActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

public class PartnerPresenter implements IPresenter{
    private retrofit2.Call<ObjModeBean> partnerCall;


    MyPartnerActivity activity;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public PartnerPresenter(IObjModeView viewProxy) {
        setView(viewProxy);
    }

    public void setView(IObjModeView viewProxy) {
        activity = (MyPartnerActivity) viewProxy;
    }

    @Override
    public void detachView() {
        activity = null;
        if (partnerCall != null) {
            partnerCall.cancel();
        }
    }

    /**
     * 加盟伙伴
     * @param params
     */
    public void applyPartner2(Map<String, String> params) {
        // Unlike the other presenters here, this Request is built with an extra true argument.
        Request request = new Request(activity, "YOUR_APP_KEY", params,true);
        ApiManager apiManager = ApiAdapter.create(ApiManager.class);
        partnerCall = apiManager.applyPartner(request);
        partnerCall.enqueue(new PartnerCallback(this));
    }
}
