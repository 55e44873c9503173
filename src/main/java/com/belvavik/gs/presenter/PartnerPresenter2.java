/*
 * Loads one article's content for PartnerActivity: loadNewsContent sends the id as the "artId"
 * string through ApiManager.queryNewsContent, and PartnerCallback2 reads the activity field to
 * show it. detachView cancels the pending call and nulls the activity, so the callback drops a
 * late result.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.NewsContentBean;
import com.belvavik.gs.home.PartnerActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;

public class PartnerPresenter2 implements IPresenter {

    PartnerActivity activity;
    private retrofit2.Call<ObjModeBean<NewsContentBean>> contentCall;

    @Override
    public void attachView(Object view) {
        this.bindView((IObjModeView) view);
    }

    public PartnerPresenter2(IObjModeView view) {
        this.bindView(view);
    }

    public void bindView(IObjModeView view) {
        // Because of this cast, any view other than a PartnerActivity fails at bind time with
        // ClassCastException.
        activity = (PartnerActivity) view;
    }

    @Override
    public void detachView() {
        if (contentCall != null) {
            contentCall.cancel();
        }
        activity = null;
    }

    public void loadNewsContent(int newsId) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("artId", String.valueOf(newsId));
        Request request = new Request<>(activity, "YOUR_API_KEY", params);

        // This replaces the earlier call reference, so after two loads detachView cancels only the
        // second.
        contentCall = ApiAdapter.create(ApiManager.class).queryNewsContent(request);
        contentCall.enqueue(new PartnerCallback2(this));

    }
}
