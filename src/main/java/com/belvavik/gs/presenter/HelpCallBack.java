/*
 * Delivers WebContentPresenter's help-content response to its activity under result code 1,
 * distinct from code 2 for the about-center response. Failures are forwarded with their error code
 * and message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HelpResponseBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class HelpCallBack extends MyCallBack<ObjModeBean<HelpResponseBean>> {
    final WebContentPresenter presenter;
    HelpCallBack(WebContentPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<HelpResponseBean>> result) {
        // detachView does not clear activity, so this check only guards against a null view having
        // been set.
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(1, result.body());
    }

    @Override
    public void onFail(int error, String message) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(error, message);
    }
}
