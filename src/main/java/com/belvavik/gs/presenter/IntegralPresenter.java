/*
 * Sends a paged points-list request and a points QR-code request for the signed-in user, answered
 * by IntegralCallback and QrCallback, which both report to the view held here. The constructor
 * fixes the view and its Activity, which is each Request's context, so attachView and setView
 * change nothing. detachView cancels the pending calls but, unlike IntegralPagePresenter's, leaves
 * the view set.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.bean.QrBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class IntegralPresenter implements IPresenter {

    /**
     * Holds only the latest call of each kind; a repeated load replaces the reference.
     */
    private retrofit2.Call<ObjModeBean<IntegralBean>> integralRequest;
    private retrofit2.Call<ObjModeBean<QrBean>> qrRequest;
    IObjModeView view;
    private Activity activity;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public IntegralPresenter(IObjModeView view) {
        activity = (Activity) view;
        this.view = view;
    }

    public void setView(IObjModeView view) {}

    @Override
    public void detachView() {
        if (integralRequest != null) integralRequest.cancel();
        if (qrRequest != null) qrRequest.cancel();
    }

    public void loadIntegralList(int pageIndex, int pageSize, int type){
        SignInfo signInfo = Util.getCurrentUser();
        // Without a signed-in user, neither load sends anything.
        if(signInfo==null)
            return;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pi", pageIndex);
        paramMap.put("ps", pageSize);
        paramMap.put("type",  type);
        paramMap.put("memberId", signInfo.getUid());
        Request request = new Request<>(activity, "YOUR_APP_KEY", paramMap);
        integralRequest = ApiAdapter.create(ApiManager.class).requestIntegralList(request);
        // IntegralCallback reports success as code 1, whatever type was requested.
        integralRequest.enqueue(new IntegralCallback(this));
    }

    public void loadQrCode(){
        SignInfo signInfo = Util.getCurrentUser();
        if(signInfo==null)
            return;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("memId", signInfo.getUid());
        Request request = new Request<>(activity, "YOUR_APP_KEY", paramMap);
        qrRequest = ApiAdapter.create(ApiManager.class).jifenGoldQrCode(request);
        // The QR reply reaches the view through showData and the list reply through
        // loadDataOKWithCode, so the view can tell the two apart.
        qrRequest.enqueue(new QrCallback(this));
    }
}
