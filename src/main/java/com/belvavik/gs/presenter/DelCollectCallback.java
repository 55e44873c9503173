/*
 * Hands the reply of delCollect3 to GoodsHotDetailsActivity under the position the caller passed,
 * on success and on failure alike. The body type is the raw ObjModeBean because no payload is
 * read. Replies that arrive after detach are dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class DelCollectCallback extends MyCallBack<ObjModeBean> {
    final GoodsDetailsPresenter2 presenter;
    final int position;

    DelCollectCallback(GoodsDetailsPresenter2 pr, int position) {
        this.presenter = pr;
        this.position=position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (presenter.activity!=null) presenter.activity.loadDataOKWithCode(position, response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.activity!=null) presenter.activity.loadDataFailureWithCode(position, err);
    }
}
