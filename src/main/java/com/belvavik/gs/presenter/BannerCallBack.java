/*
 * Hands the banner list requested by UserPresenter.loadBanner to the user fragment under result
 * code 2. The sibling callbacks use codes 1 for user info and 3 for share info on the same
 * fragment.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class BannerCallBack extends MyCallBack<ObjModeBean<List<BannerBean>>> {
    final UserPresenter presenter;

    BannerCallBack(UserPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<BannerBean>>> result) {
        // UserPresenter.detachView sets fragment to null, so a response arriving after detach is
        // dropped here.
        if (presenter.fragment != null)
            presenter.fragment.loadDataOKWithCode(2, result.body());
    }

    @Override
    public void onFail(int error, String message) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(error, message);
    }

}
