/*
 * Reports banner results to the TeamBannerPresenter view with code 2. This keeps them apart from
 * join-team results, which JoinTeamCallback reports as code 1 to the same view. Delivery depends
 * on the view field, which detachView does not clear.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class BannerCallback3 extends MyCallBack<ObjModeBean<List<BannerBean>>> {
    final TeamBannerPresenter presenter;

    BannerCallback3(TeamBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<BannerBean>>> response) {
        if (presenter.view != null)
            presenter.view.loadDataOKWithCode(2, response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.view != null)
            presenter.view.loadDataFailureWithCode(status, error);
    }
}
