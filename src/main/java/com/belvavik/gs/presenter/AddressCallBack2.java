/*
 * Routes the result of an AddressListPresenter request for a list of addresses back to that
 * presenter's activity. On success the parsed body goes out under result code 1; on failure the
 * error code and message are forwarded.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class AddressCallBack2 extends MyCallBack<ObjModeBean<List<AddressBean>>>{
    final AddressListPresenter presenter;

    AddressCallBack2(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<AddressBean>>> result) {

        // Skips delivery when the presenter holds no activity, so a response that arrives without
        // a view is dropped instead of dereferencing null.
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(1, result.body());


    }

    @Override
    public void onFail(int error, String message) {

        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(error, message);
    }
}
