package com.belvavik.gs.goods;

import android.view.View;

import com.belvavik.gs.home.WaitAssembleListActivity;

import java.util.ArrayList;

class GroupListClickListener
        implements View.OnClickListener {
    final GoodsHotDetailsActivity activity;

    GroupListClickListener(GoodsHotDetailsActivity paramGoodsHotDetailsActivity) {
        this.activity = paramGoodsHotDetailsActivity;
    }

    @Override
    public void onClick(View paramView) {
        // Copied into a fresh ArrayList, so the started screen does not receive the goods' own
        // list. A null ping list throws here.
        ArrayList localArrayList = new ArrayList();
        localArrayList.addAll(this.activity.goods.getPtingList());
        WaitAssembleListActivity.startInstance(this.activity, localArrayList, this.activity.goods.getLogo(), this.activity.goods.getName(), this.activity.goods.getBrief(), this.activity.ptRequestCode);
    }
}
