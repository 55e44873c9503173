/*
 * Runs searches for SearchActivity. search3 wraps the caller's parameter map in a Request,
 * enqueues it and lets SearchCallback2 report back through the package-private activity field.
 * detachView clears that field and cancels the stored call.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.SearchActivity;
import com.belvavik.gs.bean.SearchBean;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class SearchPresenter2 implements IPresenter {
    SearchActivity activity;

    private retrofit2.Call<ObjModeBean<SearchBean>> searchCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }


    public SearchPresenter2(IObjModeView view) {
        setView(view);
    }

    public void setView(IObjModeView view) {
        this.activity = (SearchActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;

        if (searchCall != null) {
            searchCall.cancel();
        }
    }

    /**
     * Each call replaces searchCall, so an earlier search still in flight is not cancelled here
     * and its reply can still reach the activity; only the latest call is cancelled on detach.
     */
    public void search3(Map<String, Object> params) {
        Request<Map<String, Object>> req = new Request<Map<String, Object>>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", params, true);
        searchCall = ApiAdapter.create(ApiManager.class).search(req);
        searchCall.enqueue(new SearchCallback2(this));
    }
}
