/*
 * Loads the help-center entries for HelpCenterActivity. loadHelpCenter sends a request with an
 * empty parameter map, and HelpCallback hands the list to the activity under code 1. The single
 * call is kept in helpCall so detachView can cancel it.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HelpBean;
import com.belvavik.gs.user.HelpCenterActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpPresenter implements IPresenter {
    /**
     * Read directly by HelpCallback, which checks it for null before delivering.
     */
    HelpCenterActivity activity;
    private retrofit2.Call<ObjModeBean<List<HelpBean>>> helpCall;

    public HelpPresenter(IObjModeView v) {
        setView(v);
    }

    @Override
    public void attachView(Object v) {
        IObjModeView obj = (IObjModeView) v;
        setView(obj);
    }

    public void setView(IObjModeView v) {
        this.activity = (HelpCenterActivity) v;
    }

    @Override
    public void detachView() {
        // Cancelling the call and then nulling the field makes a repeated detachView do nothing.
        if (helpCall != null) {
            helpCall.cancel();
            helpCall = null;
        }
    }

    public void loadHelpCenter() {
        Map map = new HashMap();
        Request request = new Request<>(activity, "YOUR_APP_KEY", map);
        // Each load replaces helpCall, so only the latest request can be cancelled.
        helpCall = ApiAdapter.create(ApiManager.class).help_center((request));
        helpCall.enqueue(new HelpCallback(this));
    }
}
