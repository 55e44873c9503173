/*
 * Lists saved invoice headers with one fixed row layout. Each row shows the title and uses the
 * header's type to pick the label for its code and the type text, plus a flag for the default
 * entry.
 */
package com.belvavik.gs.user.adapter;

import android.content.Context;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.InvoiceBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class InvoiceBaseAdapter extends SuperBaseAdapter<InvoiceBean> {

    private Context context;

    public InvoiceBaseAdapter(Context context, List<InvoiceBean> data) {
        super( context, data );
        this.context = context;
    }

    @Override
    protected void b(d_2 holder, InvoiceBean item, int position) {
        holder.a(R.id.tv_title, (CharSequence) item.getTitle());
        // Type 0 is personal: the code is labelled as a phone number and the type reads "个人". Type
        // 1 is a company: the code is labelled as a tax number and the type reads "单位". Other type
        // values leave both views unset here.
        if ( item.getType() == 0) {
            holder.a(R.id.tv_content, (CharSequence) ("手机号：" + item.getCode()) );
            holder.a(R.id.tv_type, (CharSequence) "个人");
        } else if ( item.getType() == 1) {
            holder.a(R.id.tv_content, (CharSequence) ("税号：" + item.getCode()) );
            holder.a(R.id.tv_type, (CharSequence) "单位");
        }

        // True only when getDefaultX() is exactly 1.
        holder.a(R.id.tv_default, item.getDefaultX() == 1);
    }

    @Override
    protected int a(int position, InvoiceBean item) {
        return R.layout.my_invoice_base_layout;
    }

    @Override
    protected void a(d_2 holder, InvoiceBean item, int position) {

    }

}
