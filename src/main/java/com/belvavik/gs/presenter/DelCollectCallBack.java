/*
 * Reports a collection deletion to CollectionPresenter's activity. Success is reported under code
 * 2. Failure is reported under the code given to delCollect2, along with the server message. Both
 * methods return early once the activity has been nulled.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class DelCollectCallBack extends MyCallBack<ObjModeBean> {
    final CollectionPresenter presenter;
    /**
     * Used only in onFail: delCollect2(5, id) that fails ends in loadDataFailureWithCode(5, msg).
     */
    final int code;

    DelCollectCallBack(CollectionPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataOKWithCode(2,response.body());
    }

    @Override
    public void onFail(int errno, String strMsg) {
        if (presenter.activity == null) return;
        presenter.activity.loadDataFailureWithCode(code,strMsg);
    }
}
