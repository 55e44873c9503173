/*
 * Requests one page of achievement records for the signed-in user and hands the reply to
 * AchieveCallback, which reports to the view held here. The constructor fixes both the view and
 * its Activity, so attachView and setView change neither. detachView cancels the single pending
 * call and drops it.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.bean.AchieveBean;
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

public class AchievePresenter implements IPresenter {

    /**
     * Holds only the latest call; a new load replaces it, so detachView cancels only that one.
     */
    private retrofit2.Call<ObjModeBean<AchieveBean>> achieveRequest;
    IObjModeView view;
    private Activity activity;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public AchievePresenter(IObjModeView view) {
        // The view must also be an Activity, because it serves as each Request's context; the cast
        // throws otherwise.
        activity = (Activity) view;
        this.view = view;
    }

    public void setView(IObjModeView view) {}

    @Override
    public void detachView() {
        if (achieveRequest != null) {
            achieveRequest.cancel();
            achieveRequest = null;
        }
    }

    public void loadAchieveList(int pageIndex, int pageSize){
        SignInfo signInfo = Util.getCurrentUser();
        // Without a signed-in user no request is sent, and the view is never called.
        if(signInfo==null)
            return;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pi", pageIndex);
        paramMap.put("ps", pageSize);
        paramMap.put("type", 1);
        paramMap.put("memberId", signInfo.getUid());
        Request request = new Request<>(activity, "YOUR_APP_KEY", paramMap);
        achieveRequest = ApiAdapter.create(ApiManager.class).achieveList(request);
        achieveRequest.enqueue(new AchieveCallback(this));
    }
}
