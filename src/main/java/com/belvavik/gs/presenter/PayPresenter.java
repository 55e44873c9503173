/*
 * Backs PayActivity with three requests: payment info for an order and pay method, a payLancall
 * request for an order, and the first page of the current user's wallet. Each one builds a
 * parameter map, wraps it with the activity in a Request, creates the call from ApiManager, keeps
 * it in a field and enqueues it with a callback given this presenter. detachView cancels whatever
 * those fields hold.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.shoppingcart.PayActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class PayPresenter implements IPresenter {
    PayActivity activity;

    private retrofit2.Call<ObjModeBean<SharesPoint>> sharesCall;
    private retrofit2.Call<ObjModeBean<Object>> shareCall;
    private retrofit2.Call<ObjModeBean<WalletBean>> walletCall;
    private retrofit2.Call<ObjModeBean<OrderResult>> orderInfoCall;

    @Override
    public void attachView(Object view) {
        this.bindView((IObjModeView) view);
    }

    public PayPresenter(IObjModeView view) {
        this.bindView(view);
    }

    public void bindView(IObjModeView view) {
        activity = (PayActivity) view;
    }

    /**
     * Handles orderInfoCall, shareCall, sharesCall and walletCall, and leaves activity set.
     */
    @Override
    public void detachView() {
        if (orderInfoCall != null) {
            orderInfoCall.cancel();
        }
        if (sharesCall != null) {
            sharesCall.cancel();
        }
        if (shareCall != null) {
            shareCall.cancel();
        }

        if (walletCall != null) {
            walletCall.cancel();
        }
    }

    /**
     * payWay is sent under "payway" and is also passed to the callback's constructor along with
     * this presenter.
     */
    public void loadPayInfo(String orderId, int payWay) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("orderId", orderId);
        map.put("payway", payWay);
        Request request = new Request<>(activity, "YOUR_API_KEY", map);
        // Reassigning the field means only the newest payment-info call is cancelled on detach.
        orderInfoCall = ApiAdapter.create(ApiManager.class).getPayInfo(request);
        orderInfoCall.enqueue(new OrderCallback(this,payWay));
    }

    /**
     * Only orderId is sent, and the call is kept in shareCall so detachView can cancel it.
     */
    public void requestPayLan(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        Request request = new Request<>(activity, "YOUR_API_KEY", map);
        shareCall = ApiAdapter.create(ApiManager.class).payLancall(request);
        shareCall.enqueue(new ObjectCallback2(this));

    }

    public void loadWallet(){
        Map<String,Object> bodyParams = new HashMap<String,Object>();
        // This always asks for page 1 with up to 50 entries, keyed by the current user's uid under
        // "userId".
        bodyParams.put("pi",1);
        bodyParams.put("ps",50);
        bodyParams.put("userId", Util.getCurrentUser().getUid());

        Request request = new Request<>(activity, "YOUR_API_KEY",bodyParams);
        walletCall = ApiAdapter.create(ApiManager.class).wallet_2_list(request);
        walletCall.enqueue(new WalletCallback2(this));
    }


    public void paging(int page, int pageSize) {
    }

}
