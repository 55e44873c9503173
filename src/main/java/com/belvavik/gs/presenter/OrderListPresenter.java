/*
 * Drives the order fragment: it loads one page of orders for a status, confirms receipt of an
 * order, and cancels an order. Each action posts a Request through ApiManager and hands the result
 * to a callback in this package that reads back the fragment field. bindView captures the fragment
 * and the current user once. detachView cancels the last call of each kind and clears the
 * fragment, so late results are ignored.
 */
package com.belvavik.gs.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.bean.order.OrderBean;
import com.belvavik.gs.user.LoginActivity;
import com.belvavik.gs.user.OrderFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;

public class OrderListPresenter implements IPresenter {

    /**
     * This is package-visible because the callbacks read it, and it is null after detachView.
     */
    OrderFragment fragment;
    /**
     * Each call field holds only the newest call of its kind, so a second request replaces the
     * reference and detachView cancels only that one.
     */
    private retrofit2.Call<ObjModeBean<WrapList<OrderBean>>> orderListCall;
    private retrofit2.Call<ObjModeBean> confirmCall;
    private retrofit2.Call<ObjModeBean> cancelCall;
    private SignInfo user;

    @Override
    public void attachView(Object view) {
        this.bindView((IObjModeView) view);
    }

    public OrderListPresenter(IObjModeView view) {
        this.bindView(view);
    }

    public void bindView(IObjModeView view) {
        fragment = (OrderFragment) view;
        // The user is read once at bind time, so a later login is not seen until bindView runs
        // again.
        user = Util.getCurrentUser();
    }

    @Override
    public void detachView() {
        if (orderListCall != null) {
            orderListCall.cancel();
        }
        if (confirmCall != null) {
            confirmCall.cancel();
        }
        if (cancelCall != null) {
            cancelCall.cancel();
        }
        fragment = null;
    }

    public void loadOrderList(int page, int pageSize, int orderType) {
        // When no user was captured and a fragment is bound, the login screen opens and no request
        // is sent.
        if(user == null && fragment != null){
            LoginActivity.startActivity(fragment.getActivity());
            return;
        }

        HashMap<String, Object> params = new HashMap<String, Object>();
        // Every value is sent as a string; for example, page 2, size 10 and orderType 1 go out as
        // "2", "10" and "1".
        params.put("memId", String.valueOf(user.getUid()));
        params.put("pi", String.valueOf(page));
        params.put("ps", String.valueOf(pageSize));
        params.put("status", String.valueOf(orderType));
        Request request = new Request<>(fragment.getActivity(), "YOUR_API_KEY", params);

        orderListCall = ApiAdapter.create(ApiManager.class).queryOrderList(request);
        orderListCall.enqueue(new OrderListCallback(this));
    }

    public void confirmReceive(String orderId){
        if(user == null && fragment != null){
            LoginActivity.startActivity(fragment.getActivity());
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        // String.valueOf turns a null orderId into the text "null" instead of failing, whereas
        // cancelOrder3 rejects null or empty ids.
        params.put("orderId", String.valueOf(orderId));
        Request request = new Request<>(fragment.getActivity(), "YOUR_API_KEY", params);

        confirmCall = ApiAdapter.create(ApiManager.class).confirmOrderRecive(request);
        confirmCall.enqueue(new ConfirmReceiveCallback(this));
    }

    public void cancelOrder3(int requestCode, String orderId){
        if(user == null && fragment != null){
            LoginActivity.startActivity(fragment.getContext());
            return;
        }
        // TextUtils.isEmpty covers both null and "", so neither reaches the server; the user sees
        // a short toast instead.
        if(TextUtils.isEmpty(orderId)){
            Toast.makeText(fragment.getContext(), "订单异常", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", orderId);
        Request request = new Request<>(fragment.getContext(), "YOUR_API_KEY", params);
        cancelCall = ApiAdapter.create(ApiManager.class).cancelOrder(request);
        // requestCode is carried to the callback and returned to the fragment on success and
        // failure alike.
        cancelCall.enqueue(new CancelOrderCallback(this, requestCode));
    }

}
