/*
 * Reports the phone check from ForgetPassPresenter.judgePhone to ForgetPassActivity under code 3
 * for both outcomes. A failure is wrapped in a new ObjModeBean that carries the code as text along
 * with the message, so code 400 becomes "400". This lets the activity read both outcomes through a
 * single result path.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class JudgePhoneCallBack extends MyCallBack<ObjModeBean> {

    final ForgetPassPresenter presenter;

    JudgePhoneCallBack(ForgetPassPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> t) {
        if(presenter.activity!=null){
            presenter.activity.loadDataOKWithCode(3, t.body());
        }

    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity!=null){
            ObjModeBean objModeBean = new ObjModeBean();
            objModeBean.setCode(code+"");
            objModeBean.setMsg(msg);
            presenter.activity.loadDataOKWithCode(3, objModeBean);
        }
    }
}
