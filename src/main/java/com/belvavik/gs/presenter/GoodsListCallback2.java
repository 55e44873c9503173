/*
 * Delivers the goods list requested by StoreGoodListPresenter to its fragment. Success always
 * carries code 1, and failures carry their own code.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HotListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class GoodsListCallback2 extends MyCallBack<ObjModeBean<HotListBean>>
{
    final StoreGoodListPresenter presenter;

    GoodsListCallback2(StoreGoodListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<HotListBean>> response)
    {
        // StoreGoodListPresenter.detachView clears fragment, so a result that arrives after
        // detaching is dropped.
        if (presenter.fragment != null)
            presenter.fragment.loadDataOKWithCode(1, response.body());   //返回数据的时候，将请求code返回
    }

    @Override
    public void onFail(int code, String msg)
    {
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(code, msg);
    }
}
