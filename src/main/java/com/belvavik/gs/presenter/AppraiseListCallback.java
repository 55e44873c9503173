/*
 * Delivers the outcome of a comment-list request to the presenter's activity. A reply body goes to
 * loadDataOKWithCode with code 1, and a failure passes its status and error through unchanged.
 * Both are dropped while the activity field is null, and that field is read only when the reply
 * arrives.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CommentList;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class AppraiseListCallback extends MyCallBack<ObjModeBean<CommentList>> {
    final AppraiseListPresenter presenter;

    AppraiseListCallback(AppraiseListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<CommentList>> response) {
        if (presenter.activity !=  null)
            presenter.activity.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.activity !=  null)
            presenter.activity.loadDataFailureWithCode(status, error);
    }
}
