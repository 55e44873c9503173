package com.belvavik.gs.user.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.ExpressageBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

/**
 * The parcels of an order in the express choice dialog: company and waybill number, in the row
 * the order detail page uses.
 */
public class ExpressageAdapter extends SuperBaseAdapter<ExpressageBean> {

    private Activity activity;

    public ExpressageAdapter(Activity activity, List<ExpressageBean> data) {
        super(activity, data);
        this.activity = activity;
    }

    // binds a parcel to its row
    @Override
    protected void b(d_2 holder, ExpressageBean item, int position) {
        holder.a(R.id.tv_express_company, (CharSequence) activity.getString(R.string.express_company, item.getDeliveryCompany()));
        holder.a(R.id.tv_express_number, (CharSequence) activity.getString(R.string.express_number,
                TextUtils.isEmpty(item.getDeliverySn()) ? "" : item.getDeliverySn()));
    }

    // row layout
    @Override
    protected int a(int viewType, ExpressageBean item) {
        return R.layout.activity_order_detail_item;
    }

    @Override
    protected void a(d_2 holder, ExpressageBean item, int position) {

    }
}
