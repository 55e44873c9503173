/*
 * Reports a verification code response to CashCheckPresenter's activity with success code 1. That
 * is the same activity AddressCallBack reports to with code 2, so the number is what tells the two
 * answers apart. Errors carry the errno and message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class CodeCallBack extends MyCallBack<ObjModeBean<CodeBean>> {
    final CashCheckPresenter presenter;

    CodeCallBack(CashCheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<CodeBean>> response) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataOKWithCode(1,response.body());
    }

    @Override
    public void onFail(int errno, String strMsg) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataFailureWithCode(errno,strMsg);
    }
}
