/*
 * Binds refund records to SuperBaseAdapter rows. The overrides named a and b cast the Object
 * record to RefundRecordList and forward to getItemLayout, bindItem and bindExtra. bindItem fills
 * in the date, a status string tinted by author status, the product details and a totals line.
 */
package com.belvavik.gs.user.adapter;

import android.content.Context;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.RefundRecordList;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class RefundListAdapter extends SuperBaseAdapter {
    private Context context;

    public RefundListAdapter(Context context, List data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int a(int position, Object info) {
        return getItemLayout(position, (RefundRecordList) info);
    }

    protected int getItemLayout(int position, RefundRecordList info) {
        return R.layout.item_refund_list;
    }

    protected void bindItem(d_2 holder, RefundRecordList info, int position) {
        // Date and status come from the record at position in mData, while the product fields come
        // from the info argument.
        RefundRecordList item = (RefundRecordList) mData.get(position);

        holder.a(R.id.tv_createdon, (CharSequence) item.getCreateTime());
        holder.a(R.id.tv_order_status, (CharSequence) item.getAuthorStatusStr());
        // Author status 0 or 1 selects color_ff0000, 2 selects color_2aac5e, and any other value
        // selects color_333333.
        int textColor = (item.getAuthorStatus() == 0 || item.getAuthorStatus() == 1) ? context.getResources().getColor(R.color.color_ff0000)
                : item.getAuthorStatus() == 2 ? context.getResources().getColor(R.color.color_2aac5e)
                : context.getResources().getColor(R.color.color_333333);
        holder.a(R.id.tv_order_status, textColor);


        holder.a(R.id.drawee_view_goods, info.getGoodsLogo());
        holder.a(R.id.tv_description, (CharSequence) info.getGoodsName());
        holder.a(R.id.tv_goods_info, (CharSequence) info.getBrief());
        // Unlike the order list, the property name fills the first slot of goods_item_attr_count
        // here.
        holder.a(R.id.tv_goods_count, (CharSequence) context.getString(R.string.goods_item_attr_count, info.getPropertyName(), info.getCount()));
        holder.a(R.id.tv_price, (CharSequence) context.getString(R.string.rmb, String.valueOf(info.getPrice())));

        // The totals line formats the record's count and total price with order_tem_info.
        holder.a(R.id.tv_goods_count_bottom, (CharSequence) context.getString(R.string.order_tem_info, info.getCount(), String.valueOf(info.getTotalPrice())));
    }

    protected void bindExtra(d_2 holder, RefundRecordList info, int position) {

    }

    @Override
    protected void b(d_2 superViewHolder, Object info, int i) {
        bindItem(superViewHolder, (RefundRecordList) info, i);
    }

    @Override
    protected void a(d_2 superViewHolder, Object info, int i) {
        bindExtra(superViewHolder, (RefundRecordList) info, i);
    }
}
