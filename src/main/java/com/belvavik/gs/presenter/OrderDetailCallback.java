/*
 * Delivers the loaded order detail to OrderDetailActivity.showData, or the failure code and
 * message to loadDataFailureWithCode; unlike the cancel and confirm callbacks, it carries no
 * request code of its own. It does nothing after the activity is cleared.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.order.OrderDetailBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class OrderDetailCallback extends MyCallBack<ObjModeBean<OrderDetailBean>> {

    final OrderDetailPresenter presenter;

    OrderDetailCallback(OrderDetailPresenter assist) {
        presenter = assist;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<OrderDetailBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}
