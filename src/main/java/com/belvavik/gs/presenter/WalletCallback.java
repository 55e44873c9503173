/*
 * Delivers the wallet page to MyWalletActivity with a fixed success code of 1, and failures with
 * the code given to onFail, whenever the presenter still holds the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class WalletCallback extends MyCallBack<ObjModeBean<WalletBean>> {

    final WalletPresenter presenter;

    WalletCallback(WalletPresenter assist) {
        presenter = assist;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<WalletBean>> response) {
        if (presenter.activity != null) {
            // The body is passed on without inspection.
            ObjModeBean<WalletBean> lb = response.body();
            presenter.activity.loadDataOKWithCode(1, lb);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
