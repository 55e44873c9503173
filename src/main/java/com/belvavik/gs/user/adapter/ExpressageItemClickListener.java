/*
 * Item-click handler for the logistics list in OrderListAdapter's dialog: it takes the
 * ExpressageBean at the clicked position from its stored list, passes it to
 * OrderListAdapter.startExpressage, then dismisses the dialog.
 */
package com.belvavik.gs.user.adapter;

import android.app.Dialog;
import android.view.View;

import com.belvavik.gs.bean.ExpressageBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

class ExpressageItemClickListener implements SuperBaseAdapter.OnItemClickListener {
    final OrderListAdapter outer;
    final List list;
    final Dialog dialog;

    ExpressageItemClickListener(OrderListAdapter outer, List list, Dialog dialog) {
        this.outer = outer;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, Object info, int position) {
        outer.startExpressage((ExpressageBean) list.get(position));
        dialog.dismiss();
    }
}
