/*
 * Reports the result of the cart's single-item selection request. Success is tagged with the fixed
 * code 3, which separates it from delete (1), quantity change (2) and choose all (4).
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ChooseGoodsCallback extends MyCallBack<ObjModeBean>
{
    final ShoppingCartPresenter presenter;

    ChooseGoodsCallback(ShoppingCartPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response)
    {
        // Skips delivery when no fragment is bound.
        if (presenter.fragment != null)
        {
            presenter.fragment.loadDataOKWithCode(3, response.body());   //返回数据的时候，将请求code返回
        }
    }

    @Override
    public void onFail(int code, String msg)
    {
        if (presenter.fragment != null)
        {
            presenter.fragment.loadDataFailureWithCode(code, msg);
        }
    }

}
