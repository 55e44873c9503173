/*
 * Delivers a page of trade records from TradeRecordPresenter to its activity under result code 1,
 * and forwards failures with their error code and message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.TradeRecordBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class TradeRecordCallBack extends MyCallBack<ObjModeBean<TradeRecordBean>> {
    final TradeRecordPresenter presenter;
    TradeRecordCallBack(TradeRecordPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<TradeRecordBean>> result) {
        // TradeRecordPresenter.detachView cancels the call but leaves activity set, so this check
        // only skips delivery when a null view was passed in.
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(1, result.body());
    }

    @Override
    public void onFail(int error, String message) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(error, message);
    }
}
