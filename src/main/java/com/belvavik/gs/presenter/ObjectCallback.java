package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * Forwards a reply with an untyped payload from an AddAddressPresenter request to that presenter's
 * activity under code 1. On failure it forwards the error code instead. Delivery is skipped
 * whenever the presenter's activity is null.
 */
class ObjectCallback extends MyCallBack<ObjModeBean<Object>> {
    final AddAddressPresenter presenter;

    ObjectCallback(AddAddressPresenter pr) {
        this.presenter = pr;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<Object>> response) {
        if (presenter.activity != null) presenter.activity.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.activity != null) presenter.activity.loadDataFailureWithCode(errCode, err);
    }
}
