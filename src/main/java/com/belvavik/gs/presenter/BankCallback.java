/*
 * Delivers the reply for CouponPresenter.loadBanks to its MyCouPonFragment, through showData on
 * success and loadDataFailureWithCode on failure. Neither is delivered once detachView has cleared
 * the fragment.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class BankCallback extends MyCallBack<ObjModeBean> {
    final CouponPresenter presenter;

    BankCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> rsp) {
        if (presenter.fragment != null)
            presenter.fragment.showData(rsp.body());
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(code, msg);
    }
}
