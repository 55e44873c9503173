/*
 * Sends two independent requests for the signed-in user: a paged points list answered through
 * IntegralPageCallback and a points QR code answered through QrPageCallback. Both callbacks report
 * to the view held here. The constructor fixes the view and its Activity, which is each Request's
 * context, so attachView and setView change nothing. detachView cancels whichever calls were made
 * and clears the view, so replies that arrive later are dropped.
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

public class IntegralPagePresenter implements IPresenter {

    /**
     * Each field holds only the most recent call of its kind; a repeated load replaces the
     * reference.
     */
    private retrofit2.Call<ObjModeBean<IntegralBean>> integralRequest;
    private retrofit2.Call<ObjModeBean<QrBean>> qrRequest;
    IObjModeView view;
    private Activity activity;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public IntegralPagePresenter(IObjModeView view) {
        activity = (Activity) view;
        this.view = view;
    }

    public void setView(IObjModeView view) {
    }

    @Override
    public void detachView() {
        if (integralRequest != null) integralRequest.cancel();
        if (qrRequest != null) qrRequest.cancel();
        view = null;
    }

    public void loadIntegralList(int pageIndex, int pageSize, int type) {
        SignInfo signInfo = Util.getCurrentUser();
        // With no signed-in user, no request is sent and no callback runs.
        if (signInfo == null)
            return;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pi", pageIndex);
        paramMap.put("ps", pageSize);
        // Unlike in AchievePresenter, the caller chooses the type value here.
        paramMap.put("type", type);
        paramMap.put("memberId", signInfo.getUid());
        Request request = new Request<>(activity, "YOUR_APP_KEY", paramMap);
        integralRequest = ApiAdapter.create(ApiManager.class).requestIntegralList(request);
        integralRequest.enqueue(new IntegralPageCallback(this));
    }

    public void loadQrCode() {
        SignInfo signInfo = Util.getCurrentUser();
        if (signInfo == null)
            return;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("memId", signInfo.getUid());
        Request request = new Request<>(activity, "YOUR_APP_KEY", paramMap);
        // A successful QR reply reaches the view through showData, not through loadDataOKWithCode.
        qrRequest = ApiAdapter.create(ApiManager.class).jifenGoldQrCode(request);
        qrRequest.enqueue(new QrPageCallback(this));
    }
}
