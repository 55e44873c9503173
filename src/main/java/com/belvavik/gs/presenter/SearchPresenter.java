/*
 * Runs goods searches for GoodsSearchActivity: search2 sends the caller's ready-made parameter map
 * unchanged, and SearchCallback returns the result under code 1. The single call is kept so
 * detachView can cancel it, and clearing activity stops late replies.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SearchBean;
import com.belvavik.gs.classify.GoodsSearchActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;

public class SearchPresenter implements IPresenter {
    GoodsSearchActivity activity;
    private retrofit2.Call<ObjModeBean<SearchBean>> searchCall;

    public SearchPresenter(IObjModeView v) {
        setView(v);
    }

    /**
     * Leaves activity null until attachView or setView supplies a view; search2 passes activity to
     * Request as it stands.
     */
    public SearchPresenter() {
    }

    @Override
    public void attachView(Object v) {
        IObjModeView obj = (IObjModeView) v;
        setView(obj);
    }

    public void setView(IObjModeView v) {
        this.activity = (GoodsSearchActivity) v;
    }

    @Override
    public void detachView() {
        if (searchCall != null) searchCall.cancel();
        activity = null;
    }

    public void search2(HashMap<String,Object> map){
        Request request = new Request<>(activity, "YOUR_APP_KEY", map);
        // Each search replaces searchCall, so detachView cancels only the latest search.
        searchCall = ApiAdapter.create(ApiManager.class).search(request);
        searchCall.enqueue(new SearchCallback(this));
    }
}
