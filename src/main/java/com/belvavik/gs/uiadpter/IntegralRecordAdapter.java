/*
 * Renders ordinary points records into the item_integral_record layout; it differs from
 * GoldIntegralAdapter only in the unit appended to the amount.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;

import com.belvavik.gs.bean.IntegralBean;
import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

/**
 * Points records: what each was for, when, and the points gained (+) or spent (-).
 */
public class IntegralRecordAdapter extends SuperBaseAdapter<IntegralBean.ListBean> {

    public IntegralRecordAdapter(Activity activity, List<IntegralBean.ListBean> data) {
        super(activity, data);
    }

    @Override
    protected void b(d_2 holder, IntegralBean.ListBean item, int position) {
        holder.a(R.id.tv_title, (CharSequence) item.getTitle());
        holder.a(R.id.tv_time, (CharSequence) item.getCreateTime());
        // The sign comes from the amount: 30 shows +30积分, -10 shows -10积分, and 0 shows 0积分 with no
        // sign.
        holder.a(R.id.tv_value, (CharSequence) ((item.getJifen() > 0 ? "+" : "") + item.getJifen() + "积分"));
    }

    @Override
    protected void a(d_2 holder, IntegralBean.ListBean item, int position) {
    }

    @Override
    protected int a(int viewType, IntegralBean.ListBean item) {
        // One layout for every row, whatever viewType says.
        return R.layout.item_integral_record;
    }
}
