/*
 * Fetches the sections of the home screen for HomeFragment: home data, a goods list,
 * recommendations and page titles. Each load takes a position that its callback echoes back on
 * success, so the fragment can route each reply to the slot that asked for it; failures carry the
 * error code instead. Each request uses the fragment's context, and each kind keeps its own
 * Retrofit call for detachView to cancel. The callbacks drop replies once fragment is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.HomeFragment;
import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.bean.HomeRecomBean;
import com.belvavik.gs.bean.HomeTitle;
import com.belvavik.gs.bean.SignInfo;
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

public class HomePresenter implements IPresenter {
    /**
     * Read by the four callbacks in this package; set by setView and cleared by detachView.
     */
    HomeFragment fragment;
    private retrofit2.Call<ObjModeBean<HomeGoodsDataBean>> dataCall;
    private retrofit2.Call<ObjModeBean<List<GoodsListBean>>> goodsCall;
    private retrofit2.Call<ObjModeBean<HomeRecomBean>> recomCall;
    private retrofit2.Call<ObjModeBean<List<HomeTitle>>> titleCall;
    /**
     * A snapshot taken at each setView; loadRecom reads the current user afresh instead.
     */
    private SignInfo currentUser;

    public HomePresenter(IObjModeView v) {
        setView(v);
    }

    @Override
    public void attachView(Object v) {
        IObjModeView obj = (IObjModeView) v;
        setView(obj);
    }

    public void setView(IObjModeView v) {
        this.fragment = (HomeFragment) v;
        currentUser = Util.getCurrentUser();
    }

    @Override
    public void detachView() {
        // Each call is null until its kind is first loaded, hence the checks.
        if (dataCall != null) dataCall.cancel();
        if (goodsCall != null) goodsCall.cancel();
        if (recomCall != null) recomCall.cancel();
        if (titleCall != null) titleCall.cancel();
        fragment = null;
    }

    public void loadHomeData(int position) {
        Map<String, String> map = new HashMap();
        // fragment is dereferenced here, so the load methods must run while a view is attached;
        // after detachView this throws a NullPointerException.
        Request request = new Request<>(fragment.getContext(), "YOUR_APP_KEY", map);
        dataCall = ApiAdapter.create(ApiManager.class).queryHomeData((request));
        dataCall.enqueue(new HomeDataCallback(this, position));
    }

    public void loadHomeGoodsThree(int position, int pi, int ps) {
        Map<String, String> map = new HashMap();
        // Page index and size are sent as strings; for example pi=1 and ps=10 become "1" and "10".
        map.put("pi", String.valueOf(pi));
        map.put("ps", String.valueOf(ps));
        Request request = new Request<>(fragment.getContext(), "YOUR_APP_KEY", map);
        goodsCall = ApiAdapter.create(ApiManager.class).queryHomeDataThree((request));
        goodsCall.enqueue(new HomeGoodsListCallback(this, position));
    }

    public void loadRecom(int position) {
        Map map = new HashMap();
        SignInfo user = Util.getCurrentUser();
        // memId is sent only for a logged-in user, as the raw uid.
        if (user != null) map.put("memId", user.getUid());
        Request request = new Request<>(fragment.getContext(), "YOUR_APP_KEY", map);
        recomCall = ApiAdapter.create(ApiManager.class).queryHomeRecom((request));
        recomCall.enqueue(new HomeRecomCallback(this, position));
    }

    public void loadTitles(int position) {
        Map<String, String> map = new HashMap();
        // Like loadHomeData this sends an empty map; only the endpoint and the callback differ.
        Request request = new Request<>(fragment.getContext(), "YOUR_APP_KEY", map);
        titleCall = ApiAdapter.create(ApiManager.class).queryHomePageTitle((request));
        titleCall.enqueue(new HomeTitleCallback(this, position));
    }
}
