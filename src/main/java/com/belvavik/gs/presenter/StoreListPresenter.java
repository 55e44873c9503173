/*
 * Fetches stores matching caller-supplied parameters for a StoreListActivity, with ShopsCallback
 * reporting success as code 1. detachView cancels the pending call and clears activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.find.StoreListActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;

public class StoreListPresenter implements IPresenter {

    StoreListActivity activity;
    private retrofit2.Call<ObjModeBean<List<StoreBean>>> shopsCall;


    @Override
    public void attachView(Object view) {
        bindView((IObjModeView) view);
    }

    public StoreListPresenter(IObjModeView view) {
        bindView(view);
    }

    /**
     * Leaves activity null. bindView or attachView must run before loadShops, because
     * ShopsCallback uses activity without a null check.
     */
    public StoreListPresenter() {

    }

    public void bindView(IObjModeView view) {
        this.activity = (StoreListActivity) view;
    }

    @Override
    public void detachView() {
        if (shopsCall != null)
            shopsCall.cancel();
        this.activity = null;
    }

    /**
     * 商店列表
     */
    public void loadShops(HashMap<String, Object> params) {
        // The params map is sent as given, and only the latest call is kept for detachView to
        // cancel.
        Request<HashMap<String, Object>> request = new Request<>(activity, "YOUR_APP_ID", params);
        shopsCall = ApiAdapter.create(ApiManager.class).getShops(request);
        shopsCall.enqueue(new ShopsCallback(this));
    }
}
