/*
 * Records a tapped feedback category in FeedBackActivity, storing both its id and its name, then
 * redraws the list.
 */
package com.belvavik.gs.uiadpter;

import android.view.View;

import com.belvavik.gs.bean.SugtypeBean;

class FeedbackTypeClickListener implements View.OnClickListener{
    final SugtypeBean bean ;
    final FeedbackTypeAdapter adapter;

    FeedbackTypeClickListener(FeedbackTypeAdapter adapter, SugtypeBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.setType(bean.getRowId());
        adapter.activity.setTypeName(bean.getName());
        // A full refresh is needed because the old highlighted row must also be rebound to lose
        // its highlight.
        adapter.notifyDataSetChanged();
    }
}
