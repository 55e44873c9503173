/*
 * Opens the tapped help entry in WebContentActivity, passing its title, the fixed "1", its bjid as
 * text and its content, then plays the enter animation.
 */
package com.belvavik.gs.user;

import android.view.View;

import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.bean.HelpBean;
import com.belvavik.gs.util.Util;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

/**
 * 帮助中心选项点击事件
 */
class HelpCenterItemClickListener implements SuperBaseAdapter.e_2 {
    private final HelpCenterActivity activity;

    HelpCenterItemClickListener(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object bean, int position) {
        // The entry is read from activity.helpList by position, not from the bean argument, so
        // adapter positions must match helpList indices.
        HelpBean h = activity.helpList.get(position);
        WebContentActivity.startActivity(activity, h.getTitle(), "1", h.getBjid() + "", h.getContent());
        Util.changeViewInAnim(activity);
    }
}
