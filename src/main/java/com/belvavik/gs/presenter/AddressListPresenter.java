/*
 * Fetches the shipping address list for the current user and hands the response to
 * AddressCallBack2. The pending Retrofit call is kept so that detachView can cancel it. The view
 * given to the constructor or to attachView must be an AddressListActivity, or the cast in
 * bindView throws ClassCastException.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.user.AddressListActivity;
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

public class AddressListPresenter implements IPresenter {


    AddressListActivity activity;
    /**
     * Holds only the most recent address request, because each loadAddresses call replaces it;
     * detachView cancels that one and clears the reference.
     */
    private retrofit2.Call<ObjModeBean<List<AddressBean>>> addressesCall;

    @Override
    public void attachView(Object view) {
        bindView((IObjModeView) view);
    }

    public AddressListPresenter(IObjModeView view) {
        bindView(view);
    }

    public void bindView(IObjModeView view) {
        this.activity = (AddressListActivity) view;
    }


    @Override
    public void detachView() {
        if (addressesCall != null) {
            addressesCall.cancel();
            addressesCall = null;
        }
    }


    /**
     * 获取收货地址列表
     */
    public void loadAddresses(int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // Util.getCurrentUser() must return a user here, or getUid() throws NullPointerException
        // before any request is built.
        map.put("memId", Util.getCurrentUser().getUid());
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_APP_ID", map);
        addressesCall = ApiAdapter.create(ApiManager.class).addresslist(request);

        addressesCall.enqueue(new AddressCallBack2(this));
    }
}
