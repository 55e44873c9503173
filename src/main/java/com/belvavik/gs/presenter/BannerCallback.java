package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

/**
 * Banners report under code 3, also when they fail, which sets them apart from the list in
 * GoodsListActivity.
 * Replies that arrive after detach are dropped.
 */
class BannerCallback extends MyCallBack<ObjModeBean<List<BannerBean>>> {
    final GoodsListPresenter presenter;

    BannerCallback(GoodsListPresenter pr) {
        this.presenter = pr;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<BannerBean>>> response) {
        if (presenter.activity != null)
            presenter.activity.loadDataOKWithCode(3, response.body());
    }

    @Override
    public void onFail(int errCode, String err) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(3, err);
    }
}
