/*
 * Opens the express tracking screen for the ExpressageBean stored as the clicked view's tag,
 * passing its delivery id, number and company.
 */
package com.belvavik.gs.user;

import android.view.View;

import com.belvavik.gs.bean.ExpressageBean;
import com.belvavik.gs.user.order.ExpressageActivity;

class OrderDetailExpressClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    OrderDetailExpressClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExpressageBean bean = (ExpressageBean) v.getTag();
        // A view with no tag does nothing; the cast above requires any tag to be an
        // ExpressageBean.
        if (bean != null) {
            ExpressageActivity.startInstanceById(activity.mContext,
                    bean.getDeliveryId(),
                    bean.getDeliverySn(),
                    bean.getDeliveryCompany());
        }
    }
}
