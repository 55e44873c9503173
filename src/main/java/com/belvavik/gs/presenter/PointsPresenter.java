/*
 * Loads a page of points records: loadPoints puts the page index, the page size, a fixed object
 * type and the current user's id into a Request, and PointsCallback returns the reply to the view.
 * The view and the activity are both taken from the object given to the constructor, which must be
 * an Activity as well as an IObjModeView. detachView cancels and forgets the pending call.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class PointsPresenter implements IPresenter {

    IObjModeView view;
    private retrofit2.Call<ObjModeBean<SharesPoint>> pointsCall;
    private Activity activity;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public PointsPresenter(IObjModeView viewProxy) {
        activity = (Activity) viewProxy;
        view = viewProxy;
    }

    public void setView(IObjModeView viewProxy) {

    }


    @Override
    public void detachView() {
        if (pointsCall != null) {
            pointsCall.cancel();
            pointsCall = null;
        }
    }


    /**
     * 积分列表
     *
     * @param pageIndex
     * @param pageSize
     */
    public void loadPoints(int pageIndex, int pageSize) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("pi", pageIndex);
        mParams.put("ps", pageSize);
        mParams.put("objType", 11);
        // Expects a signed-in user, since Util.getCurrentUser() is dereferenced without a check.
        mParams.put("userId", Util.getCurrentUser().getUid());
        Request request = new Request(activity, "YOUR_APP_KEY", mParams);
        ApiManager apiManager = ApiAdapter.create(ApiManager.class);
        pointsCall = apiManager.points_list(request);
        pointsCall.enqueue(new PointsCallback(this));
    }
}
