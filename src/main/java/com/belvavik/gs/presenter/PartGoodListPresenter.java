/*
 * Fetches one page of goods for PartGoodListActivity through ApiManager.mycollect and passes the
 * result to PartGoodListCallback, which reads back the activity field. bindView keeps the view as
 * the activity, and detachView cancels the latest list call and clears that field so a late result
 * is dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.home.PartGoodListActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;

public class PartGoodListPresenter implements IPresenter {

    /**
     * The cast in bindView throws ClassCastException for any view that is not a
     * PartGoodListActivity.
     */
    PartGoodListActivity activity;
    private retrofit2.Call<ObjModeBean<List<GoodsListBean>>> listCall;

    @Override
    public void attachView(Object view) {
        this.bindView((IObjModeView) view);
    }

    public PartGoodListPresenter(IObjModeView view) {
        this.bindView(view);
    }

    public void bindView(IObjModeView view) {
        activity = (PartGoodListActivity) view;
    }

    @Override
    public void detachView() {
        if (listCall != null) {
            listCall.cancel();
        }
        activity = null;
    }

    public void loadGoodsList(int page, int pageSize) {
        HashMap<String, Object> params = new HashMap<String, Object>();

        // Page and size are put in as ints, not as the strings OrderListPresenter sends.
        params.put("pi", page);
        params.put("ps", pageSize);

        Request request = new Request<>(activity, "YOUR_API_KEY", params);

        // This overwrites the previous call, so after two loads detachView cancels only the
        // second.
        listCall = ApiAdapter.create(ApiManager.class).mycollect(request);
        listCall.enqueue(new PartGoodListCallback(this));
    }
}
