/*
 * Handles a tap in the invoice list by its position in invoiceList. In select mode it returns that
 * invoice's title and id to the caller and closes the host activity; otherwise it has the fragment
 * open that invoice's detail by id.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvavik.gs.bean.InvoiceBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

/**
 * 发票列表点击事件
 */
class MyInvoiceBaseItemClickListener implements SuperBaseAdapter.e_2 {

    private final MyInvoiceBaseFragment fragment;

    MyInvoiceBaseItemClickListener(MyInvoiceBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
        // 选择模式下返回所选发票，否则打开发票详情
        if (fragment.selectMode) {
            Activity activity = fragment.getActivity();
            // getActivity() returns null once the fragment is detached, so the tap is dropped
            // instead of failing.
            if (activity == null) {
                return;
            }
            Intent i = new Intent();
            i.putExtra("invoice_title", fragment.invoiceList.get(position).getTitle());
            i.putExtra("invoice_id", fragment.invoiceList.get(position).getId());
            // The result carries "invoice_title" and "invoice_id" with RESULT_OK and must be set
            // before finish() for the caller to receive it.
            activity.setResult(Activity.RESULT_OK, i);
            activity.finish();
        } else {
            fragment.openInvoiceDetail(fragment.invoiceList.get(position).getId());
        }
    }
}
