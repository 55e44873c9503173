/*
 * Loads shipment tracking for ExpressageActivity, either by order id or by the delivery id of the
 * shipping carrier. Both loaders put a single key in the map, share the expressageCall field and
 * route the body to showData through their own callback. detachView cancels whichever call was
 * started last.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.ExpressageBean;
import com.belvavik.gs.user.order.ExpressageActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class ExpressagePresenter implements IPresenter {

    ExpressageActivity activity;

    public ExpressagePresenter(IObjModeView view) {
        setView(view);
    }

    @Override
    public void attachView(Object view) {
        setView((IObjModeView)view);
    }

    public void setView(IObjModeView view) {
        this.activity= (ExpressageActivity) view;
    }

    @Override
    public void detachView() {

        // The presenter keeps its activity after detach; the callbacks' isFinishing check is what
        // keeps a closing screen from being updated.
        if (expressageCall!=null){
            expressageCall.cancel();
        }
    }
    /**
     * Shared by both loaders, so starting one while the other is pending drops the reference to
     * the first, and that first call can no longer be cancelled.
     */
    private retrofit2.Call<ObjModeBean<ExpressageBean>> expressageCall;
    public void loadExpressage(String orderId){
        Map<String,Object> map = new HashMap<>();
        map.put("orderId",orderId);
        // The order id goes in as given under the key orderId.
        Request<Map<String,Object>> request = new Request<>(activity,"YOUR_ENCRYPT_KEY", map);
        expressageCall = ApiAdapter.create(ApiManager.class).getExpressage(request);
        expressageCall.enqueue(new ExpressageCallBack(this));
    }
    /*
    根据物流三方的id获取物流信息
    */

    public void loadExpressageById(String deliveryId){
        Map<String,Object> map = new HashMap<>();
        map.put("deliveryId",deliveryId);
        // The same request shape as loadExpressage, with deliveryId as the only key.
        Request<Map<String,Object>> request = new Request<>(activity,"YOUR_ENCRYPT_KEY", map);
        expressageCall = ApiAdapter.create(ApiManager.class).getExpressageById(request);
        expressageCall.enqueue(new ExpressageByIdCallBack(this));
    }
}
