package com.belvavik.gs.user.adapter;

import android.app.Activity;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.ExpressageBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

/**
 * The tracking steps of one parcel, each with its time and description.
 */
public class ExpressAdapter extends SuperBaseAdapter<ExpressageBean.ExpressInfo> {

    public ExpressAdapter(Activity activity, List<ExpressageBean.ExpressInfo> data) {
        super(activity, data);
    }

    // binds a tracking step to its row
    @Override
    protected void b(d_2 holder, ExpressageBean.ExpressInfo item, int position) {
        holder.a(R.id.tv_express_time, (CharSequence) item.getTime());
        holder.a(R.id.tv_express_context, (CharSequence) item.getContext());
    }

    // row layout
    @Override
    protected int a(int viewType, ExpressageBean.ExpressInfo item) {
        return R.layout.item_express;
    }

    @Override
    protected void a(d_2 holder, ExpressageBean.ExpressInfo item, int position) {

    }
}
