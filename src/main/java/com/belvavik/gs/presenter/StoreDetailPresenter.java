/*
 * Fetches one store's information by agent id for a StoreDetailActivity and delivers it through
 * ShopInfoCallback to showData. detachView cancels the pending call and clears activity, and the
 * callback checks for null, so a response that arrives afterwards is dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.find.StoreDetailActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class StoreDetailPresenter implements IPresenter {

    StoreDetailActivity activity;
    private retrofit2.Call<ObjModeBean<StoreBean>> shopInfoCall;

    @Override
    public void attachView(Object view) {
        bindView((IObjModeView) view);
    }

    public StoreDetailPresenter(IObjModeView view) {
        bindView(view);
    }

    public void bindView(IObjModeView view) {
        activity = (StoreDetailActivity) view;
    }

    @Override
    public void detachView() {
        if (shopInfoCall != null) {
            shopInfoCall.cancel();
        }
        activity = null;
    }

    /**
     * 获取商家店铺信息
     */
    public void loadShopInfo(String agentId) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The agent id is sent as the string the caller passes, unlike the int agent ids used by
        // the mall presenters.
        map.put("agentId", agentId);
        // activity is read here, so loadShopInfo must be called while a view is bound; after
        // detachView it is null.
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_APP_ID", map);
        shopInfoCall = ApiAdapter.create(ApiManager.class).shopInfo(request);
        shopInfoCall.enqueue(new ShopInfoCallback(this));
    }
}
