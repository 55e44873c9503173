/*
 * Relays a PayPresenter request whose payload is typed as a plain Object. Success reaches the
 * activity as result code 5 and failure as the server code and message; both are dropped once the
 * activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ObjectCallback2 extends MyCallBack<ObjModeBean<Object>> {
    final PayPresenter presenter;

    ObjectCallback2(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<Object>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(5, response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
