package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * An uploaded appraise picture, its server path as data, is reported with code 2. Skipped once the
 * activity is gone or finishing.
 */
class AppraiseUploadCallback extends MyCallBack<ObjModeBean<String>> {
    final AppraisePresenter presenter;

    AppraiseUploadCallback(AppraisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<String>> response) {
        if (presenter.activity != null && !presenter.activity.isFinishing())
            presenter.activity.loadDataOKWithCode(2, response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.activity != null && !presenter.activity.isFinishing())
            presenter.activity.loadDataFailureWithCode(2, error);
    }
}
