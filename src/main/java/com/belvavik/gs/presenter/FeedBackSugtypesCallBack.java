/*
 * Passes the suggestion-type list fetched by FeedBackPresenter.loadSugtypes to
 * FeedBackActivity.showData, and sends failures to loadDataFailureWithCode with the server's code.
 * Unlike the code-tagged callbacks, success goes straight to showData. Either path returns early
 * when the activity is null or finishing.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class FeedBackSugtypesCallBack extends MyCallBack<ObjModeBean<List<SugtypeBean>>> {

    final FeedBackPresenter presenter;

    FeedBackSugtypesCallBack(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<SugtypeBean>>> t) {
        if(presenter.activity==null || presenter.activity.isFinishing()){
            return;
        }
        presenter.activity.showData(t.body());
    }

    @Override
    public void onFail(int code, String msg) {
        if(presenter.activity==null || presenter.activity.isFinishing()){
            return;
        }
        presenter.activity.loadDataFailureWithCode(code,msg);
    }
}
