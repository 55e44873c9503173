/*
 * Loads a member's bank list, filtered by use state, for a MyCouPonFragment and routes the reply
 * through BankCallback. The view must be a MyCouPonFragment because setView casts it, and its
 * context builds each Request. detachView cancels the pending call and clears the fragment, so
 * replies that arrive later are dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.user.MyCouPonFragment;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class CouponPresenter implements IPresenter {

    private retrofit2.Call<ObjModeBean> request;
    MyCouPonFragment fragment;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public CouponPresenter(IObjModeView view) {
        setView(view);
    }

    public void setView(IObjModeView view) {
        this.fragment = (MyCouPonFragment) view;
    }

    @Override
    public void detachView() {
        if (request != null) {
            request.cancel();
            request = null;
        }
        fragment = null;
    }

    public void loadBanks(String memId, String use_state) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("use_state", use_state);
        paramMap.put("memid", memId);
        // The fragment is dereferenced here, so loadBanks needs an attached view; after detachView
        // the fragment is null.
        Request request = new Request<>(fragment.getContext(), "YOUR_APP_KEY", paramMap);
        this.request = ApiAdapter.create(ApiManager.class).selectBank(request);
        this.request.enqueue(new BankCallback(this));
    }

}
