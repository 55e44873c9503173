/*
 * Issues the list and banner requests behind GoodsListActivity: four list variants (hot, by sale
 * type, VIP hot, JiCai) and one banner request. Each method builds a parameter map, wraps it in a
 * Request with the activity, enqueues a Retrofit call and stores it so detachView can cancel it.
 * All four list variants share listCall and report success under code 1. Banners use bannerCall
 * and code 3, which lets the activity tell a list reply from a banner reply when both are in
 * flight.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.HotListBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.goods.GoodsListActivity;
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

public class GoodsListPresenter implements IPresenter {
    /**
     * Read directly by the callbacks in this package; null after detachView, which makes them drop
     * replies.
     */
    GoodsListActivity activity;
    /**
     * Shared by all four list loaders; starting one replaces the reference, so detachView cancels
     * only the most recent list request.
     */
    private retrofit2.Call<ObjModeBean<HotListBean>> listCall;
    private retrofit2.Call<ObjModeBean<List<BannerBean>>> bannerCall;

    public GoodsListPresenter(IObjModeView v) {
        setView(v);
    }

    @Override
    public void attachView(Object v) {
        IObjModeView obj = (IObjModeView) v;
        setView(obj);
    }

    public void setView(IObjModeView v) {
        this.activity = (GoodsListActivity) v;
    }

    @Override
    public void detachView() {
        if (listCall != null) listCall.cancel();
        if (bannerCall != null) bannerCall.cancel();
        activity = null;
    }

    //热销商品
    public void loadHotList(int pi, int ps) {
        Map map = new HashMap();
        // pi and ps go in as ints; the callback reports the reply under code 1.
        map.put("pi", pi);
        map.put("ps", ps);
        Request request = new Request<>(activity, "YOUR_APP_KEY", map);
        listCall = ApiAdapter.create(ApiManager.class).hotList((request));
        listCall.enqueue(new HotListCallback(this));
    }

    //商品列表
    public void loadGoodsList(int pi, int ps, int saleType) {
        Map map = new HashMap();
        map.put("pi", pi);
        map.put("ps", ps);
        map.put("saleType", saleType);
        // For the normal sale type a putong=1 flag is sent as well as saleType, so that case
        // yields pi, ps, saleType and putong=1; other types send only the first three.
        if (saleType == SaleType.NORMAL.getValue()) map.put("putong", 1);  //普通商品
        Request request = new Request<>(activity, "YOUR_APP_KEY", map);
        listCall = ApiAdapter.create(ApiManager.class).getGoodsList((request));
        listCall.enqueue(new GoodsListCallback(this));
    }

    //banner
    public void loadBanner(int palce) {
        Map map = new HashMap();
        SignInfo user = Util.getCurrentUser();
        // memId is added only when a user is logged in, as the raw uid.
        if (user != null) map.put("memId", user.getUid());
        // The key is sent exactly as palce; the page is fixed at pi=1 and ps=10, so only the first
        // page of ten is requested.
        map.put("palce", palce);
        map.put("pi", 1);
        map.put("ps", 10);
        Request request = new Request<>(activity, "YOUR_APP_KEY", map);
        bannerCall = ApiAdapter.create(ApiManager.class).getBanner((request));
        bannerCall.enqueue(new BannerCallback(this));
    }

    //会员热销商品
    public void loadVipHot(int pi, int ps) {
        Map map = new HashMap();
        SignInfo user = Util.getCurrentUser();
        // Same optional memId as the banner request; without a login only pi and ps are sent.
        if (user != null) map.put("memId", user.getUid());
        map.put("pi", pi);
        map.put("ps", ps);
        Request request = new Request<>(activity, "YOUR_APP_KEY", map);
        listCall = ApiAdapter.create(ApiManager.class).getVipHot((request));
        listCall.enqueue(new VipHotCallback(this));
    }

    /**
     * Same parameters as loadVipHot, but a different endpoint and JiCaiListCallback; it also
     * reuses listCall.
     */
    public void loadJiCaiList(int pi, int ps) {
        Map map = new HashMap();
        SignInfo user = Util.getCurrentUser();
        if (user != null) map.put("memId", user.getUid());
        map.put("pi", pi);
        map.put("ps", ps);
        Request request = new Request<>(activity, "YOUR_APP_KEY", map);
        listCall = ApiAdapter.create(ApiManager.class).jiCaiList((request));
        listCall.enqueue(new JiCaiListCallback(this));
    }
}
