/*
 * Supplies PrePayActivity with what it needs before payment: addresses, invoices, integral
 * records, order creation and payment info. Each request enqueues its call, records it in
 * pendingCalls and gives the activity a callback whose success code names the request: 1 address,
 * 2 invoice, 3 create order, 4 integral, 5 pay info. bindView captures the activity and the
 * current user, and all methods but loadPayInfo return quietly when that user is null. detachView
 * cancels every recorded call and clears the activity, which the callbacks check before
 * delivering.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.bean.InvoiceBean;
import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.bean.ResponseCreateOrderBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.shoppingcart.PrePayActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrePayPresenter implements IPresenter {
    PrePayActivity activity;
    /**
     * This is fixed at bind time, so a later login is not seen until bindView runs again.
     */
    private SignInfo user;
    /**
     * Entries are only appended, so finished calls stay here too, and detachView calls cancel on
     * all of them regardless.
     */
    private List<retrofit2.Call> pendingCalls = new ArrayList<>();

    @Override
    public void attachView(Object view) {
        this.bindView((IObjModeView) view);
    }

    public PrePayPresenter(IObjModeView view) {
        this.bindView(view);
    }

    public void bindView(IObjModeView view) {
        activity = (PrePayActivity) view;
        user = Util.getCurrentUser();
    }

    @Override
    public void detachView() {
        for (retrofit2.Call apiCall : pendingCalls) {
            if (apiCall != null) {
                apiCall.cancel();
            }
        }
        activity = null;
    }

    public void loadAddressList() {
        // This returns silently with no login prompt, unlike OrderListPresenter, so the activity
        // gets no callback at all.
        if (user == null) return;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("memId", user.getUid());
        Request request = new Request<>(activity, "YOUR_API_KEY", params);
        retrofit2.Call<ObjModeBean<List<AddressBean>>> apiCall = ApiAdapter.create(ApiManager.class).addresslist(request);
        apiCall.enqueue(new AddressListCallback(this));
        pendingCalls.add(apiCall);
    }

    public void loadInvoiceList(int page, int pageSize) {
        if (user == null) return;

        HashMap<String, Object> params = new HashMap<String, Object>();
        // Values are strings here but raw numbers in loadIntegralList; for example, page 1 goes
        // out as "1" here and as 1 there.
        params.put("memberId", String.valueOf(user.getUid()));
        params.put("pi", String.valueOf(page));
        params.put("ps", String.valueOf(pageSize));
        Request request = new Request<>(activity, "YOUR_API_KEY", params);

        retrofit2.Call<ObjModeBean<List<InvoiceBean>>> apiCall = ApiAdapter.create(ApiManager.class).getInvoiceList(request);

        apiCall.enqueue(new InvoiceListCallback2(this));
        pendingCalls.add(apiCall);
    }

    public void createOrder2(HashMap<String,Object> params) {
        if (user == null) return;
        // This writes into the caller's own map, so afterwards the map also holds memberId and
        // source 1, replacing any values the caller put under those keys.
        params.put("memberId",user.getUid());
        params.put("source",1);

        Request request = new Request<>(activity, "YOUR_API_KEY", params);

        retrofit2.Call<ObjModeBean<ResponseCreateOrderBean>> apiCall =
                ApiAdapter.create(ApiManager.class).createOrder(request);

        apiCall.enqueue(new CreateOrderCallback(this));
        pendingCalls.add(apiCall);
    }

    public void loadIntegralList(int page, int pageSize) {
        if (user == null) return;
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", user.getUid());
        map.put("pi", page);
        map.put("ps", pageSize);
        map.put("type", 1);
        Request request = new Request<>(activity, "YOUR_API_KEY", map);
        retrofit2.Call<ObjModeBean<IntegralBean>> apiCall = ApiAdapter.create(ApiManager.class).requestIntegralList(request);
        apiCall.enqueue(new IntegralListCallback(this));
        pendingCalls.add(apiCall);
    }

    /**
     * There is no user check here, so this runs even when signed out, carrying only orderId and
     * "payway".
     */
    public void loadPayInfo(String orderId, int payWay) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("orderId", orderId);
        map.put("payway", payWay);
        Request request = new Request<>(activity, "YOUR_API_KEY", map);
        retrofit2.Call<ObjModeBean<OrderResult>> apiCall = ApiAdapter.create(ApiManager.class).getPayInfo(request);
        apiCall.enqueue(new PayInfoCallback2(this));
        pendingCalls.add(apiCall);
    }

}
