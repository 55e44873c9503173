/*
 * Delivers tracking info looked up by order id to ExpressagePresenter's activity through showData,
 * or reports the errno and message on failure. Both methods return when the activity is missing or
 * finishing, which keeps results off a screen that is being closed.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.ExpressageBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ExpressageCallBack extends MyCallBack<ObjModeBean<ExpressageBean>> {
    final ExpressagePresenter presenter;

    ExpressageCallBack(ExpressagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<ExpressageBean>> response) {
        // isFinishing guards an activity that is still referenced but on its way out.
        if (presenter.activity == null || presenter.activity.isFinishing()) return;
        presenter.activity.showData(response.body());
    }

    @Override
    public void onFail(int errno, String strMsg) {
        if (presenter.activity == null || presenter.activity.isFinishing()) return;
        presenter.activity.loadDataFailureWithCode(errno,strMsg);
    }
}
