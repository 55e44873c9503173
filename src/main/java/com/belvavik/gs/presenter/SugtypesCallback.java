/*
 * Passes the comment tag list to AppraiseActivity's showData, and failures to
 * loadDataFailureWithCode with the original status. Both are skipped when the activity is null or
 * finishing. AppraisePresenter clears the activity on detach, so late replies are ignored.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class SugtypesCallback extends MyCallBack<ObjModeBean<List<SugtypeBean>>> {
    final AppraisePresenter presenter;

    SugtypesCallback(AppraisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<SugtypeBean>>> response) {
        if (presenter.activity != null && !presenter.activity.isFinishing())
            presenter.activity.showData(response.body());
    }

    @Override
    public void onFail(int status, String error) {
        if (presenter.activity != null && !presenter.activity.isFinishing())
            presenter.activity.loadDataFailureWithCode(status, error);
    }
}
