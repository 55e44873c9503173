/*
 * Fetches the goods category list and the brand list for a ClassifyFragment. Both loaders send an
 * empty parameter map and build the Request from the fragment's host activity. Each stores its
 * call for detachView to cancel and passes the caller's status on to the callback as the result
 * code. detachView cancels both calls and then nulls the fragment, so late callbacks return early.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.classify.ClassifyFragment;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class ClassifyPresenter implements IPresenter {

    /**
     * Holds the fragment despite its name, and the callbacks in this package read it directly.
     */
    ClassifyFragment activity;

    public ClassifyPresenter(IObjModeView view) {
        setView(view);
    }

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public void setView(IObjModeView view) {
        this.activity = (ClassifyFragment) view;
    }

    @Override
    public void detachView() {
        if (categoryCall != null){
            categoryCall.cancel();
        }

        if (brandCall != null){
            brandCall.cancel();
        }
        // Nulled after the cancels, so callbacks check for null before using the fragment.
        activity = null;
    }

    private retrofit2.Call<ObjModeBean<WrapList<GoodsCategoryBean>>> categoryCall;
    public void loadGoodsCategory(int status){
        Map<String,Object> map = new HashMap<>();
        // activity.getActivity() needs the presenter to be attached; after detachView the field is
        // null and this line throws a NullPointerException.
        Request<Map<String, Object>> request = new Request<>(activity.getActivity(),"YOUR_ENCRYPT_KEY", map);
        categoryCall = ApiAdapter.create(ApiManager.class).goodsCategory(request);
        // status comes back as the result code: loadGoodsCategory(1) ends in loadDataOKWithCode(1,
        // body).
        categoryCall.enqueue(new GoodsCategoryCallBack(this,status));
    }

    private retrofit2.Call<ObjModeBean<WrapList<GoodsCategoryBean>>> brandCall;
    public void loadBrandList(int status){
        Map<String,Object> map = new HashMap<>();
        Request<Map<String, Object>> request = new Request<>(activity.getActivity(),"YOUR_ENCRYPT_KEY", map);
        brandCall = ApiAdapter.create(ApiManager.class).getBrandlist(request);
        // The same status pass-through as the category load, so the fragment must use different
        // codes for the two lists if it needs to tell them apart.
        brandCall.enqueue(new BrandListCallBack(this,status));
    }
}
