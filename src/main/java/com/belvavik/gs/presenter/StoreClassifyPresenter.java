/*
 * Loads two brand lists for a StoreClassifyFragment: the catalog brand list for one agent and the
 * full brand list. Each goes through its own callback, which echoes the caller's type back to the
 * fragment. detachView cancels both pending calls and clears fragment, and the callbacks check for
 * null, so late responses are dropped. Both load methods read fragment, so they must run while a
 * view is bound.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.store.StoreClassifyFragment;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class StoreClassifyPresenter implements IPresenter {
    StoreClassifyFragment fragment;

    private retrofit2.Call<ObjModeBean<WrapList<GoodsCategoryBean>>> brandCall;
    /**
     * brandListCall holds the latest catalog brand request, and brandCall holds the latest full
     * brand request; a repeated load replaces its reference.
     */
    private retrofit2.Call<ObjModeBean<WrapList<GoodsCategoryBean>>> brandListCall;

    @Override
    public void attachView(Object view) {
        bindView((IObjModeView) view);
    }

    public StoreClassifyPresenter(IObjModeView view) {
        bindView(view);
    }

    public void bindView(IObjModeView view) {
        this.fragment = (StoreClassifyFragment) view;
    }


    @Override
    public void detachView() {
        if (brandListCall != null)
            brandListCall.cancel();
        if (brandCall != null)
            brandCall.cancel();
        this.fragment = null;
    }

    /**
     * 货架分类品牌列表
     */
    public void loadCatalogBrands(int type, int agentId, int id) {
        Map<String, Object> map = new HashMap<>();
        // For example, loadCatalogBrands(2, 7, x) sends {agentId: 7}, and success comes back as
        // loadDataOKWithCode(2, body).
        map.put("agentId", agentId);
        Request<Map<String, Object>> request = new Request<>(fragment.getActivity(), "YOUR_APP_ID", map);
        brandListCall = ApiAdapter.create(ApiManager.class).catalogBrandList(request);
        brandListCall.enqueue(new CatalogBrandListCallback(this, type));
    }


    /**
     * 品牌列表
     */
    public void loadBrands(int type) {
        // The map is empty, so the request carries no parameters of its own.
        HashMap<String, Object> map = new HashMap<>();
        Request<Map<String, Object>> request = new Request<>(fragment.getActivity(), "YOUR_APP_ID", map);
        brandCall = ApiAdapter.create(ApiManager.class).getBrandlist(request);
        brandCall.enqueue(new BrandListCallback(this, type));
    }
}
