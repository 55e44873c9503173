/*
 * Adapter item callback for the followed-shop list that holds FollowShopListActivity; its a method
 * takes no action for any position.
 */
package com.belvavik.gs.user;

import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

/**
 * 关注店铺列表选项点击事件
 */
class FollowShopItemClickListener implements SuperBaseAdapter.g_2 {
    private final FollowShopListActivity activity;

    FollowShopItemClickListener(FollowShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(SuperBaseAdapter superBaseAdapter, View view, int position) {
    }
}
