/*
 * Loads pages of refund records for the signed-in user and hands them to the view through
 * RefundRecordCallback. The same view object is kept twice: once as an Activity for building the
 * Request, and once as IObjModeView for the callbacks. setView therefore needs an object that is
 * both. detachView cancels the pending call and clears both references.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.bean.RefundRecordList;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class RefundRecordPresenter implements IPresenter {
    private Activity activity;
    IObjModeView view;
    private retrofit2.Call<ObjModeBean<WrapList<RefundRecordList>>> refundRecordCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }


    public RefundRecordPresenter(IObjModeView view) {
        setView(view);
    }

    public void setView(IObjModeView view) {
        this.activity = (Activity) view;
        this.view = view;
    }

    @Override
    public void detachView() {
        if (refundRecordCall != null) {
            refundRecordCall.cancel();
        }
        activity = null;
        view = null;
    }

    /**
     * pi and ps are sent as given; for example, loadRefundRecords(2, 10) sends pi=2 and ps=10 plus
     * the user's memberId.
     */
    public void loadRefundRecords(int pi, int ps) {
        SignInfo signInfo = Util.getCurrentUser();
        // Without a current user nothing is sent and no callback fires, so the view receives
        // neither data nor an error.
        if (null != signInfo) {
            Map<String, Object> map = new HashMap<>();
            map.put("pi", pi);
            map.put("ps", ps);
            map.put("memberId", signInfo.getUid());
            Request<Map<String, Object>> req = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
            refundRecordCall = ApiAdapter.create(ApiManager.class).getRefundRecordList(req);
            refundRecordCall.enqueue(new RefundRecordCallback(this));
        }
    }
}
