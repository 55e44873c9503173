/*
 * Delivers the outcome of ForgetPassPresenter.getAuthCode4 to ForgetPassActivity under the fixed
 * code 1, which keeps it apart from the phone check's code 3. If the activity is null, as it is
 * after detachView, the result is dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class AuthCodeCallBack extends MyCallBack<ObjModeBean<CodeBean>> {

    final ForgetPassPresenter presenter;

    AuthCodeCallBack(ForgetPassPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<CodeBean>> t) {
        if(presenter.activity!=null){
            presenter.activity.loadDataOKWithCode(1, t.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if(presenter.activity!=null){
            presenter.activity.loadDataFailureWithCode(1, msg);
        }
    }

}
