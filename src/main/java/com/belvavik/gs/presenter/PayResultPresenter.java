/*
 * Fetches a page of recommendations for PayResultActivity through ApiManager.getRecommendList and
 * hands the result to PayResultCallback, which reads back the activity field. detachView cancels
 * the latest such call and nulls the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SearchBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.shoppingcart.PayResultActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;

public class PayResultPresenter implements IPresenter {

    PayResultActivity activity;
    private retrofit2.Call<ObjModeBean<SearchBean>> recommendCall;

    @Override
    public void attachView(Object view) {
        this.bindView((IObjModeView) view);
    }

    public PayResultPresenter(IObjModeView view) {
        this.bindView(view);
    }

    public void bindView(IObjModeView view) {
        activity = (PayResultActivity) view;
    }

    @Override
    public void detachView() {
        if (recommendCall != null) {
            recommendCall.cancel();
        }
        activity = null;
    }

    public void loadRecommendList(int page, int pageSize) {

        HashMap<String, Object> params = new HashMap<String, Object>();

        // The user is looked up on every load rather than at bind time, so a login between loads
        // is picked up.
        SignInfo user = Util.getCurrentUser();
        // A signed-out user is allowed: the request then has no "userId" key, only page and size.
        if (user != null)
            params.put("userId", user.getUid());
        params.put("pi", page);
        params.put("ps", pageSize);
        Request request = new Request<>(activity, "YOUR_API_KEY", params);

        // This replaces the previous call reference, so detachView cancels only the newest load.
        recommendCall = ApiAdapter.create(ApiManager.class).getRecommendList(request);
        recommendCall.enqueue(new PayResultCallback(this));
    }
}
