/*
 * Binds trade record entries into rows that all use the item_trade_record layout. As in the store
 * adapter, the superclass overrides cast each untyped item to TradeRecordBean.ListBean and forward
 * it to a typed hook. Only bindRecord fills views: the info goes in the title, then the creation
 * time, then a signed amount.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.TradeRecordBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class TradeRecordAdapter extends SuperBaseAdapter {
    private Activity activity;

    public TradeRecordAdapter(Activity activity, List<TradeRecordBean.ListBean> listData) {
        super(activity, listData);
        this.activity = activity;
    }

    protected void onRecordBound(d_2 holder,
                                 TradeRecordBean.ListBean itemBean, int position) {
    }

    protected void bindRecord(d_2 holder,
                              TradeRecordBean.ListBean itemBean,
                              int position) {
        holder.a(R.id.tv_title, (CharSequence) itemBean.getInfo());
        holder.a(R.id.tv_time, (CharSequence) itemBean.getCreateTime());
        // Only positive amounts get an explicit plus, negatives keep the minus that formatting
        // adds, and zero gets no sign: 12.5 shows as +12.50, -3 as -3.00 and 0 as 0.00. The format
        // uses the default locale for its decimal separator.
        holder.a(R.id.tv_value, (CharSequence) ((itemBean.getAmount() > 0 ? "+" : "") + String.format("%.2f", itemBean.getAmount())));
    }

    /**
     * 获取对应position的item资源id
     *
     * @param position
     * @param itemBean
     * @return
     */
    protected int getItemLayout(int position, TradeRecordBean.ListBean itemBean) {
        return R.layout.item_trade_record;
    }

    @Override
    protected int a(int position, Object itemBean) {
        return getItemLayout(position, (TradeRecordBean.ListBean) itemBean);
    }

    @Override
    protected void a(d_2 holder,
                     Object itemBean,
                     int position) {
        onRecordBound(holder, (TradeRecordBean.ListBean) itemBean, position);
    }

    @Override
    protected void b(d_2 holder,
                     Object itemBean,
                     int position) {
        bindRecord(holder, (TradeRecordBean.ListBean) itemBean, position);
    }
}
