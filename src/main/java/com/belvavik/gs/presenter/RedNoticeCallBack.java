/*
 * Passes the red-notice list from UserPresenter.loadRedNotice to the user fragment through
 * showData. The other UserPresenter callbacks use the coded loadDataOKWithCode path instead.
 * Failures still arrive through loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.RedNoticeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class RedNoticeCallBack extends MyCallBack<ObjModeBean<List<RedNoticeBean>>>{
    final UserPresenter presenter;
    RedNoticeCallBack(UserPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<RedNoticeBean>>> result) {
        if (presenter.fragment != null)
            presenter.fragment.showData(result.body());
    }

    @Override
    public void onFail(int error, String message) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(error, message);
    }
}
