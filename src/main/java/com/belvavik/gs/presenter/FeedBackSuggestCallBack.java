/*
 * Reports the result of FeedBackPresenter.addSuggest2 to FeedBackActivity, with success under code
 * 1 and failure under the server code. Both paths stop early when the activity is gone or
 * finishing, so nothing reaches a screen that is closing.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class FeedBackSuggestCallBack extends MyCallBack<ObjModeBean> {

    final FeedBackPresenter presenter;
    FeedBackSuggestCallBack(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> t) {
        if(presenter.activity==null || presenter.activity.isFinishing()){
            return;
        }
        presenter.activity.loadDataOKWithCode(1, t.body());
    }

    @Override
    public void onFail(int code, String msg) {
        if(presenter.activity==null || presenter.activity.isFinishing()){
            return;
        }
        presenter.activity.loadDataFailureWithCode(code,msg);
    }


}
