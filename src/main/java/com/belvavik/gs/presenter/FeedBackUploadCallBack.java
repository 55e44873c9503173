/*
 * Passes the feedback upload's response body to the presenter's activity as code 2, and a failure
 * with the status it received, skipping both once the activity is null or finishing.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * Hands an uploaded feedback picture's address to the activity under code 2.
 */
class FeedBackUploadCallBack extends MyCallBack<ObjModeBean<String>> {

    final FeedBackPresenter presenter;

    FeedBackUploadCallBack(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<String>> t) {
        if (presenter.activity == null || presenter.activity.isFinishing()) {
            return;
        }
        presenter.activity.loadDataOKWithCode(2, t.body());
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity == null || presenter.activity.isFinishing()) {
            return;
        }
        // Failure passes on the callback's status rather than 2, so a failed upload cannot be
        // matched by code 2.
        presenter.activity.loadDataFailureWithCode(code, msg);
    }
}
