/*
 * Loads pages of trade records for TradeRecordActivity. loadTradeRecord builds a paged request,
 * enqueues it through ApiManager and lets TradeRecordCallBack deliver the result to the activity.
 * Only the latest call is stored, so detachView cancels just that one.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.TradeRecordBean;
import com.belvavik.gs.user.TradeRecordActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class TradeRecordPresenter implements IPresenter {
    /**
     * Package-private so TradeRecordCallBack can reach it. Because setView casts, attaching any
     * view other than TradeRecordActivity throws ClassCastException.
     */
    TradeRecordActivity activity;
    private retrofit2.Call<ObjModeBean<TradeRecordBean>> tradeRecordCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }
    public TradeRecordPresenter(IObjModeView v){
        setView(v);
    }
    public void setView(IObjModeView view) {
        activity = (TradeRecordActivity) view;
    }

    @Override
    public void detachView() {
        if (tradeRecordCall != null) {
            tradeRecordCall.cancel();
            tradeRecordCall = null;
        }
    }

    /**
     * pi and ps go into the request map unchanged under the keys "pi" and "ps". Each call
     * overwrites tradeRecordCall, so after two quick calls detachView cancels only the second.
     */
    public void loadTradeRecord(int pi, int ps) {

        Map<String, Object> map = new HashMap<>();
        map.put("pi", pi);
        map.put("ps", ps);
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_REQUEST_KEY", map);
        tradeRecordCall = ApiAdapter.create(ApiManager.class).trade_record(request);
        tradeRecordCall.enqueue(new TradeRecordCallBack(this));
    }
}
