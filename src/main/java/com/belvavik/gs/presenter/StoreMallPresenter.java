/*
 * Loads the store mall screen's data for a SotreMallFragment: a catalog brand list, a brand goods
 * list and a banner list, each for one agent id. Each load passes the caller's type to its
 * callback, which returns it with the result so the fragment can tell the three responses apart.
 * detachView cancels all three pending calls and clears fragment, and the callbacks drop responses
 * once it is null. Every load reads fragment, so loads must run while a view is bound.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.store.SotreMallFragment;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreMallPresenter implements IPresenter {
    SotreMallFragment fragment;

    private retrofit2.Call<ObjModeBean<List<GoodsCategoryBean>>> brandHomeCall;
    private retrofit2.Call<ObjModeBean<List<PingBean>>> homeGoodsCall;
    /**
     * Each field keeps only the latest call of its kind, because a repeated load replaces the
     * reference.
     */
    private retrofit2.Call<ObjModeBean<List<BannerBean>>> bannerCall;

    @Override
    public void attachView(Object view) {
        bindView((IObjModeView) view);
    }

    public StoreMallPresenter(IObjModeView view) {
        bindView(view);
    }

    public void bindView(IObjModeView view) {
        this.fragment = (SotreMallFragment) view;
    }


    @Override
    public void detachView() {
        if (brandHomeCall != null)
            brandHomeCall.cancel();
        if (homeGoodsCall != null)
            homeGoodsCall.cancel();
        if (bannerCall != null)
            bannerCall.cancel();
        this.fragment = null;
    }

    /**
     * 货架分类下列表品牌列表
     */
    public void loadCatalogBrandHome(int type, int id) {
        Map<String, Object> map = new HashMap<>();
        // The id parameter is sent under "agentId". For example, loadCatalogBrandHome(1, 42) sends
        // {agentId: 42}, and success comes back as loadDataOKWithCode(1, body).
        map.put("agentId", id);
        Request<Map<String, Object>> request = new Request<>(fragment.getContext(), "YOUR_APP_ID", map);
        brandHomeCall = ApiAdapter.create(ApiManager.class).catalogBrandHomeList(request);
        brandHomeCall.enqueue(new CatalogBrandHomeCallback(this, type));
    }

    /**
     * 品牌下商品列表
     */
    public void loadBrandHomeGoods(int type, int id) {
        Map<String, Object> map = new HashMap<>();
        // This request sends the same single key as loadCatalogBrandHome but goes to a different
        // endpoint, and BrandHomeGoodsCallback returns the caller's type with the goods list.
        map.put("agentId", id);
        Request<Map<String, Object>> request = new Request<>(fragment.getContext(), "YOUR_APP_ID", map);
        homeGoodsCall = ApiAdapter.create(ApiManager.class).brandHomeGoodsList(request);
        homeGoodsCall.enqueue(new BrandHomeGoodsCallback(this, type));
    }

    /**
     * 货架焦点图
     */
    public void loadBannerBrands(int type, String token, int agentId) {
        Map<String, Object> map = new HashMap<>();
        // The token argument is sent under the key "palce", alongside the int agent id.
        map.put("palce", token);
        map.put("agentId", agentId);
        Request<Map<String, Object>> request = new Request<>(fragment.getContext(), "YOUR_APP_ID", map);
        bannerCall = ApiAdapter.create(ApiManager.class).bannerBrandList(request);
        // The caller's type is handed to BannerListCallBack together with this presenter.
        bannerCall.enqueue(new BannerListCallBack(this, type));
    }
}
