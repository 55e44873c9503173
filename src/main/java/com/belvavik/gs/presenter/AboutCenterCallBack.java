/*
 * Delivers the outcome of WebContentPresenter's about-center request to its activity. A successful
 * body goes out under result code 2, and a failure passes its error code and message through
 * unchanged.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class AboutCenterCallBack extends MyCallBack<ObjModeBean<AboutCenterResponseBean>> {
    final WebContentPresenter presenter;
    AboutCenterCallBack(WebContentPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<AboutCenterResponseBean>> result) {
        // WebContentPresenter.detachView cancels its calls but does not clear activity, so this
        // check only skips delivery when a null view was set.
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(2, result.body());
    }

    @Override
    public void onFail(int error, String message) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(error, message);
    }
}
