/*
 * Reports a comment submission result to AppraiseActivity: code 1 with the body on success, or
 * status and error on failure. Delivery is skipped when the activity is null or finishing, so
 * replies after detach or during finish are ignored.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class CommentCallback extends MyCallBack<ObjModeBean> {
    final AppraisePresenter presenter;

    CommentCallback(AppraisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity != null && !presenter.activity.isFinishing())
            presenter.activity.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.activity != null && !presenter.activity.isFinishing())
            presenter.activity.loadDataFailureWithCode(status, error);
    }
}
