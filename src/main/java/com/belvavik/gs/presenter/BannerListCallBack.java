/*
 * Delivers a banner list to StoreMallPresenter's fragment under a result code chosen by whoever
 * creates the callback. One class can therefore serve several banner requests, which the fragment
 * tells apart by that code.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class BannerListCallBack extends MyCallBack<ObjModeBean<List<BannerBean>>> {
    final StoreMallPresenter presenter;
    /**
     * Passed back unchanged as the success result code; failures do not carry it, so the fragment
     * cannot tell which banner request failed.
     */
    final int code;
    BannerListCallBack(StoreMallPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<BannerBean>>> result) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataOKWithCode(code, result.body());
    }

    @Override
    public void onFail(int error, String message) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(error, message);
    }
}
