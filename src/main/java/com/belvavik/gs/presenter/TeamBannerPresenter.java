/*
 * Loads two lists for an activity-backed view: a paged join-team order list, and a fixed first
 * page of up to ten banners for a placement id. Results return through JoinTeamCallback with code
 * 1 and BannerCallback3 with code 2, so one view can handle both. detachView cancels both calls
 * and clears activity, but leaves view set.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.goods.JoinTeamListBean;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamBannerPresenter implements IPresenter {

    private Activity activity;
    IObjModeView view;

    private retrofit2.Call<ObjModeBean<JoinTeamListBean>> joinTeamCall;
    private retrofit2.Call<ObjModeBean<List<BannerBean>>> bannerCall;


    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public TeamBannerPresenter(IObjModeView view) {
        super();
        setView(view);
    }

    public void setView(IObjModeView view) {
        // The view must be an Activity, or this throws ClassCastException.
        this.activity = (Activity) view;
        this.view = view;
    }

    @Override
    public void detachView() {
        if (joinTeamCall != null) joinTeamCall.cancel();
        if (bannerCall != null) bannerCall.cancel();
        activity = null;
    }

    /**
     * 参团订单列表
     */
    public void loadJoinTeamList(int p, int pageSize) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("pi", p);
        parms.put("ps", pageSize);
        // The request context is the activity field, which is null after detachView.
        Request request = new Request(activity, "YOUR_API_KEY", parms);
        joinTeamCall = ApiAdapter.create(ApiManager.class).getJoinTeamList(request);
        joinTeamCall.enqueue(new JoinTeamCallback(this));
    }

    /**
     * 加载广告
     */
    public void loadBanner(int id) {
        Map<String, Object> parms = new HashMap<>();
        SignInfo userInfo = Util.getCurrentUser();
        // memId is added only when a user is signed in, so banners can also be requested without
        // one.
        if (userInfo != null) {
            parms.put("memId", userInfo.getUid());
        }
        parms.put("palce", id);
        // Always asks for the first page of ten. For example, loadBanner(3) sends {palce=3, pi=1,
        // ps=10}, plus memId when a user exists.
        parms.put("pi", 1);
        parms.put("ps", 10);
        Request request = new Request(activity, "YOUR_API_KEY", parms);
        bannerCall = ApiAdapter.create(ApiManager.class).getBanner(request);
        bannerCall.enqueue(new BannerCallback3(this));
    }
}
