/*
 * Reports the result of deleting a cart entry. Success is tagged with the fixed code 1, which
 * separates it from quantity change (2), single choice (3) and choose all (4).
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class DelBucketCallback extends MyCallBack<ObjModeBean>
{
    final ShoppingCartPresenter presenter;

    DelBucketCallback(ShoppingCartPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response)
    {
        // Skips delivery when no fragment is bound.
        if (presenter.fragment != null)
        {
            presenter.fragment.loadDataOKWithCode(1, response.body());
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
