/*
 * Passes the comment list body straight to the fragment's showData, with no request code, while
 * failures go to loadDataFailureWithCode with the original status. Both are skipped when the
 * presenter's fragment is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CommentList;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class GoodsCommentListCallback extends MyCallBack<ObjModeBean<CommentList>> {
    final GoodsAppraisePresenter presenter;

    GoodsCommentListCallback(GoodsAppraisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<CommentList>> response) {
        if (presenter.fragment != null)
            presenter.fragment.showData(response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(status, error);
    }
}
