/*
 * Returns the goods list that PartGoodListPresenter fetches to PartGoodListActivity; a failure
 * keeps the error's own code and message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

/**
 * Calls the activity only while the presenter is still bound when a result arrives.
 * Success is tagged 1.
 */
class PartGoodListCallback extends MyCallBack<ObjModeBean<List<GoodsListBean>>> {
    final PartGoodListPresenter presenter;

    PartGoodListCallback(PartGoodListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<GoodsListBean>>> response) {
        // The presenter's detachView is what sets activity to null, so this check drops late
        // results only if detachView ran before the activity went away.
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, errMsg);
        }
    }
}
