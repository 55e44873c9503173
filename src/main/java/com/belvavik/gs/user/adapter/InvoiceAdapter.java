/*
 * Lists issued invoices with one fixed row layout, showing each invoice's title with its content,
 * amount and creation time behind Chinese labels.
 */
package com.belvavik.gs.user.adapter;

import android.content.Context;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.InvoiceBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class InvoiceAdapter extends SuperBaseAdapter<InvoiceBean> {

    private Context context;

    public InvoiceAdapter(Context context, List<InvoiceBean> data) {
        super( context, data );
        this.context = context;
    }

    @Override
    protected void b(d_2 holder, InvoiceBean item, int position) {
        holder.a(R.id.tv_title, (CharSequence) item.getTitle());
        // The labels read "invoice content", "invoiced amount" and "time". A null value from a
        // getter is joined as the text "null".
        holder.a(R.id.tv_content, (CharSequence) ("发票内容：" + item.getContent()) );
        holder.a(R.id.tv_price, (CharSequence) ("开票金额：" + item.getAmount()));
        holder.a(R.id.tv_time, (CharSequence) ("时间：" +item.getCreateTime()));
    }

    @Override
    protected int a(int position, InvoiceBean item) {
        // Every position and item map to the same invoice row layout.
        return R.layout.my_invoice_layout;
    }

    @Override
    protected void a(d_2 holder, InvoiceBean item, int position) {

    }

}
