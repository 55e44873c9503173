/*
 * Sends a caller-built parameter map to fetch a goods list for a StoreGoodListFragment, and
 * GoodsListCallback2 reports success with code 1. detachView cancels the pending call and clears
 * fragment, and the callback drops any result that arrives after that.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HotListBean;
import com.belvavik.gs.store.StoreGoodListFragment;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;

public class StoreGoodListPresenter implements IPresenter {

    StoreGoodListFragment fragment;

    private retrofit2.Call<ObjModeBean<HotListBean>> goodsListCall;

    @Override
    public void attachView(Object view) {
        bindView((IObjModeView) view);
    }

    public StoreGoodListPresenter(IObjModeView view) {
        bindView(view);
    }

    public void bindView(IObjModeView view) {
        this.fragment = (StoreGoodListFragment) view;
    }


    @Override
    public void detachView() {
        if (goodsListCall != null)
            goodsListCall.cancel();
        this.fragment = null;
    }

    /**
     * 获取品牌分类商品列表
     */
    public void loadGoodsList(HashMap<String, Object> map) {
        // The map is sent as given, so the caller decides every key. fragment must still be bound,
        // or getContext() throws NullPointerException.
        Request<HashMap<String, Object>> request = new Request<>(fragment.getContext(), "YOUR_APP_ID", map);
        goodsListCall = ApiAdapter.create(ApiManager.class).getGoodsList(request);
        goodsListCall.enqueue(new GoodsListCallback2(this));
    }
}
