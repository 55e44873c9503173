/*
 * Loads the rush-goods screen's data, a page of goods and a list of banners, through two
 * independent requests. Their replies reach the activity via RushGoodsCallback and
 * BannerCallback2. Each loader takes a flag that its callback echoes back, letting the activity
 * tell responses apart. The latest Call of each kind is kept so detachView can cancel it before
 * clearing the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.goods.RushGoodsListBean;
import com.belvavik.gs.goods.RushGoodsActivity;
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

public class RushGoodsPresenter implements IPresenter {
    RushGoodsActivity activity;

    private retrofit2.Call<ObjModeBean<RushGoodsListBean>> rushGoodsCall;
    private retrofit2.Call<ObjModeBean<List<BannerBean>>> bannerCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }


    public RushGoodsPresenter(IObjModeView view) {
        setView(view);
    }

    public void setView(IObjModeView view) {
        this.activity = (RushGoodsActivity) view;
    }

    /**
     * Each call overwrites rushGoodsCall, so only the most recent goods request is cancelled by
     * detachView.
     */
    public void loadRushGoods(int flag, int pageIndex, int pageSize) {
        Map<String, String> map = new HashMap<>();
        SignInfo user = Util.getCurrentUser();
        // Anonymous users still get a request, just without userId.
        if (user != null) {
            map.put("userId", String.valueOf(user.getUid()));
        }
        // Paging values are sent as strings; for example, page 2 of size 20 becomes pi="2" and
        // ps="20".
        map.put("pi", String.valueOf(pageIndex));
        map.put("ps", String.valueOf(pageSize));
        Request<Map<String, String>> req = new Request<Map<String, String>>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        rushGoodsCall = ApiAdapter.create(ApiManager.class).getRushGoodsList(req);
        rushGoodsCall.enqueue(new RushGoodsCallback(this, flag));
    }

    public void loadBanners(int flag, int place) {
        Map<String, Object> map = new HashMap<>();
        SignInfo user = Util.getCurrentUser();
        if (user != null) {
            map.put("memId", user.getUid());
        }
        // Paging is fixed at the first page of 10 banners; place is sent under the key palce.
        map.put("palce", place);
        map.put("pi", 1);
        map.put("ps", 10);
        Request<Map<String, Object>> req = new Request<Map<String, Object>>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        bannerCall = ApiAdapter.create(ApiManager.class).getBanner(req);
        bannerCall.enqueue(new BannerCallback2(this, flag));
    }


    @Override
    public void detachView() {
        if (rushGoodsCall != null) {
            rushGoodsCall.cancel();
        }
        if (bannerCall != null) {
            bannerCall.cancel();
        }
        activity = null;
    }
}
