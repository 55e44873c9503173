/*
 * Loads help and about-center content for WebContentActivity. Each load method builds a one-key
 * request, enqueues it and keeps the Call so detachView can cancel it. HelpCallBack and
 * AboutCenterCallBack report to the activity under codes 1 and 2. detachView cancels and clears
 * both calls but leaves activity set.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.bean.HelpResponseBean;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class WebContentPresenter implements IPresenter{
    /**
     * Package-private so the two callbacks can reach it. Because setView casts, attaching any view
     * other than WebContentActivity throws ClassCastException.
     */
    WebContentActivity activity;

    private retrofit2.Call<ObjModeBean<HelpResponseBean>> helpCall;

    private retrofit2.Call<ObjModeBean<AboutCenterResponseBean>> aboutCenterCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }
    public WebContentPresenter(IObjModeView v){
        setView(v);
    }

    public void setView(IObjModeView view) {
        activity = (WebContentActivity) view;
    }

    @Override
    public void detachView() {
        if (helpCall != null) {
            helpCall.cancel();
            helpCall = null;
        }
        if (aboutCenterCall != null) {
            aboutCenterCall.cancel();
            aboutCenterCall = null;
        }
    }

    /**
     * bjid goes into the request unchanged, including null, which HashMap accepts. A second call
     * before the first finishes replaces helpCall, so only the newer call is cancelled on detach.
     */
    public void loadHelpContent(String bjid) {

        Map<String, Object> map = new HashMap<>();
        map.put("bjid", bjid);

        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_REQUEST_KEY", map);
        helpCall = ApiAdapter.create(ApiManager.class).helpContent(request);
        helpCall.enqueue(new HelpCallBack(this));
    }
    /**
     * Follows the same pattern with the itemId key. Results arrive under code 2, so the activity
     * can tell them apart from help content.
     */
    public void loadAboutCenter(String itemId){
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_REQUEST_KEY", map);
        aboutCenterCall = ApiAdapter.create(ApiManager.class).aboutCenter(request);
        aboutCenterCall.enqueue(new AboutCenterCallBack(this));
    }
}
