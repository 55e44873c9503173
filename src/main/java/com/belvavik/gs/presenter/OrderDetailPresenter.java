/*
 * Runs the network actions of the order-detail screen: loading the order, confirming receipt,
 * cancelling, fetching payment parameters, paying directly and calling applyTax. Each method
 * builds a Request from the activity, the app key and its parameters, enqueues the matching
 * ApiManager call and hands it a callback that reports back to OrderDetailActivity, most of them
 * with the caller's request code. The signed-in user is read once, when the view is set, and
 * supplies memId for the user-bound calls. detachView cancels every stored call and then clears
 * the activity, which all the callbacks check first.
 */
package com.belvavik.gs.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.order.OrderDetailBean;
import com.belvavik.gs.bean.order.OrderStatus;
import com.belvavik.gs.user.LoginActivity;
import com.belvavik.gs.user.OrderDetailActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情
 */

public class OrderDetailPresenter implements IPresenter {

    OrderDetailActivity activity;
    /**
     * Captured in setView, so a user who signs in afterwards goes unseen until setView runs again.
     */
    private SignInfo user;
    private retrofit2.Call<ObjModeBean<OrderDetailBean>> detailCall;
    private retrofit2.Call<ObjModeBean> confirmCall;
    private retrofit2.Call<ObjModeBean> cancelCall;
    private retrofit2.Call<ObjModeBean<Object>> payInfoCall;
    /**
     * Shared by payOrderByLancall and applyTax2, so whichever of the two started last is the one
     * detachView cancels.
     */
    private retrofit2.Call<ObjModeBean<Object>> payCall;


    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public OrderDetailPresenter(IObjModeView viewProxy) {
        setView(viewProxy);
    }

    public void setView(IObjModeView viewProxy) {
        activity = (OrderDetailActivity) viewProxy;
        user = Util.getCurrentUser();

    }

    @Override
    public void detachView() {
        if (detailCall != null) {
            detailCall.cancel();
        }
        if (confirmCall != null) {
            confirmCall.cancel();
        }
        if (cancelCall != null) {
            cancelCall.cancel();
        }
        if (payInfoCall != null) {
            payInfoCall.cancel();
        }
        if (payCall != null) {
            payCall.cancel();
        }

        activity = null;
    }

    /**
     * 加载订单信息
     *
     * @param orderId
     * @param sta
     */
    public void loadOrderDetail(String orderId, int sta) {
        // With no loaded user and a view attached, the login screen opens and no request is sent.
        if (user == null && activity != null) {
            LoginActivity.startActivity(activity);
            return;
        }

        // An empty or null order id returns silently, with no callback and no message.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Map<String, String> mParams = new HashMap<>();
        mParams.put("memId", String.valueOf(user.getUid()));
        mParams.put("orderId", orderId);
        Request request = new Request(activity, "YOUR_APP_KEY", mParams);

        // Orders waiting for payment use their own endpoint; every other status goes through
        // queryOrderDetail.
        if (sta == OrderStatus.WAIT_PAY.getValue()) {
            detailCall = ApiAdapter.create(ApiManager.class).queryOrderDetailByWaitPay(request);
        } else {
            detailCall = ApiAdapter.create(ApiManager.class).queryOrderDetail(request);
        }
        detailCall.enqueue(new OrderDetailCallback(this));
    }

    /**
     * 订单确认收货
     *
     * @param requestCode
     * @param orderId
     */
    public void confirmReceive(int requestCode, int orderId) {
        if (user == null && activity != null) {
            LoginActivity.startActivity(activity);
            return;
        }
        // An orderId of -1 is rejected with a short error toast, and no request is sent.
        if (orderId == -1) {
            Toast.makeText(activity, "订单异常", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> mParams = new HashMap<>();
        mParams.put("memId", String.valueOf(user.getUid()));
        mParams.put("orderId", String.valueOf(orderId));
        Request request = new Request(activity, "YOUR_APP_KEY", mParams);

        confirmCall = ApiAdapter.create(ApiManager.class).confirmOrderRecive(request);
        // OrderConfirmCallback echoes requestCode back to the activity on both success and
        // failure.
        confirmCall.enqueue(new OrderConfirmCallback(this, requestCode));

    }

    /**
     * 取消订单
     *
     * @param requestCode
     * @param orderId
     */
    public void cancelOrder2(int requestCode, int orderId) {
        if (user == null && activity != null) {
            LoginActivity.startActivity(activity);
            return;
        }
        if (orderId == -1) {
            Toast.makeText(activity, "订单异常", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> mParams = new HashMap<>();
        mParams.put("memId", String.valueOf(user.getUid()));
        mParams.put("orderId", String.valueOf(orderId));
        Request request = new Request(activity, "YOUR_APP_KEY", mParams);

        cancelCall = ApiAdapter.create(ApiManager.class).cancelOrder(request);
        cancelCall.enqueue(new OrderCancelCallback(this, requestCode));

    }


    /**
     * 获取支付所需参数
     * @param requestCode
     * @param orderId
     * @param type 支付方式
     */
    public void loadPayInfo(int requestCode, String orderId, int type) {
        // Unlike the calls above, this one checks neither the user nor the order id; the payment
        // type is stored as an Integer under "payway".
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("orderId", orderId);
        mParams.put("payway", type);
        Request request = new Request(activity, "YOUR_APP_KEY", mParams);

        payInfoCall = ApiAdapter.create(ApiManager.class).getPayInfoByIntegral(request);
        payInfoCall.enqueue(new PayInfoCallback(this, requestCode));
    }

    /**
     * 用蓝钻直接完成支付
     * @param requestCode
     * @param orderId
     */
    public void payOrderByLancall(int requestCode, String orderId) {
        // Sends only the order id and needs no signed-in user here.
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("orderId", orderId);
        Request request = new Request(activity, "YOUR_APP_KEY", mParams);

        payCall = ApiAdapter.create(ApiManager.class).payLancall(request);
        payCall.enqueue(new ProxyCodeCallback(this, requestCode));
    }

    /**
     * Sends the invoice id as an Integer and the sub-order id as text, with no user check; its
     * call goes into payCall and replaces any payment call still held there.
     */
    public void applyTax2(int requestCode, int invoiceId, String subOrderId) {
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("invoiceId", invoiceId);
        mParams.put("subOrderId", subOrderId);
        Request request = new Request(activity, "YOUR_APP_KEY", mParams);

        payCall = ApiAdapter.create(ApiManager.class).applyTax(request);
        payCall.enqueue(new ProxyCodeCallbackAlt(this, requestCode));
    }
}
