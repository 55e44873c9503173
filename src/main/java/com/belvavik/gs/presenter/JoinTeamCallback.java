/*
 * Reports the join-team order list to TeamBannerPresenter's view with code 1. BannerCallback3 uses
 * code 2 for the same view. Failures pass status and error through. Delivery requires only a
 * non-null view field.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.goods.JoinTeamListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class JoinTeamCallback extends MyCallBack<ObjModeBean<JoinTeamListBean>> {
    final TeamBannerPresenter presenter;

    JoinTeamCallback(TeamBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<JoinTeamListBean>> response) {
        if (presenter.view != null)
            presenter.view.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.view != null)
            presenter.view.loadDataFailureWithCode(status, error);
    }
}
