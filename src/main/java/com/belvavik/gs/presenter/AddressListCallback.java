/*
 * Relays the address-list result that PrePayPresenter requests to its activity: success goes out
 * tagged 1, and a failure keeps its own error code and message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class AddressListCallback extends MyCallBack<ObjModeBean<List<AddressBean>>> {
    final PrePayPresenter presenter;

    AddressListCallback(PrePayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<AddressBean>>> response) {
        // detachView in the presenter nulls activity, so this check drops a result that arrives
        // after the screen has been detached.
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFail(int code, String errMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, errMsg);
        }
    }
}
