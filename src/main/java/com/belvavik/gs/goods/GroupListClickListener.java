/*
 * Opens the waiting-team list screen for the current goods. It passes a new ArrayList holding the
 * goods' pting entries, plus the goods' logo, name and brief, and ptRequestCode as the request
 * code.
 */
package com.belvavik.gs.goods;

import android.view.View;

import com.belvavik.gs.home.WaitAssembleListActivity;

import java.util.ArrayList;

class GroupListClickListener
        implements View.OnClickListener {
    final GoodsHotDetailsActivity activity;

    GroupListClickListener(GoodsHotDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArrayList teams = new ArrayList();
        // A null pting list makes addAll throw a NullPointerException.
        teams.addAll(this.activity.goods.getPtingList());
        WaitAssembleListActivity.startInstance(this.activity, teams, this.activity.goods.getLogo(), this.activity.goods.getName(), this.activity.goods.getBrief(), this.activity.ptRequestCode);
    }
}
