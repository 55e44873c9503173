/*
 * Delivers one page of collected goods to CollectionPresenter's activity with success code 1, or
 * the errno and message on failure. It reads presenter.activity without a null check, so it must
 * only complete while the presenter is attached.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class MyCollectCallBack extends MyCallBack<ObjModeBean<List<GoodsListBean>>> {
    final CollectionPresenter presenter;

    MyCollectCallBack(CollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<GoodsListBean>>> response) {
        // Code 1 is what CollectionActivity receives for the list; deletions arrive as 2.
        presenter.activity.loadDataOKWithCode(1,response.body());
    }

    @Override
    public void onFail(int errno, String strMsg) {
        presenter.activity.loadDataFailureWithCode(errno, strMsg);
    }
}
