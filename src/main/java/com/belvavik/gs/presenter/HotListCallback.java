/*
 * Forwards the hot-list reply from GoodsListPresenter.loadHotList to GoodsListActivity under code
 * 1, shared with the other list callbacks, or forwards the error code on failure. It returns early
 * when the activity has been detached.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HotListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class HotListCallback extends MyCallBack<ObjModeBean<HotListBean>> {
    final GoodsListPresenter presenter;

    HotListCallback(GoodsListPresenter pr) {
        this.presenter = pr;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<HotListBean>> response) {
      if (presenter.activity == null) return;
      presenter.activity.loadDataOKWithCode(1,response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
    if (presenter.activity == null) return;
    presenter.activity.loadDataFailureWithCode(errCode,err);
    }
}
