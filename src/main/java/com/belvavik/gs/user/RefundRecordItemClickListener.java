/*
 * Handles item clicks in the refund record list: takes the record at the clicked position in
 * activity.recordList and opens ServiceActivity for its id, using the activity's mContext.
 */
package com.belvavik.gs.user;

import android.view.View;

import com.belvavik.gs.user.apply.ServiceActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class RefundRecordItemClickListener implements SuperBaseAdapter.e_2 {

    final RefundRecordListActivity activity;

    RefundRecordItemClickListener(RefundRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object holder, int position) {
        ServiceActivity.startInstance(activity.mContext, activity.recordList.get(position).getId());
    }
}
