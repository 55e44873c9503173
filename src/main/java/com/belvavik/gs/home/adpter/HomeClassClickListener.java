/*
 * Handles a tap on a recommended-category item by reading the position stored in the view's tag
 * and taking that category from the adapter. It opens StoreListActivity when the adapter's view
 * type is 203 and GoodsSearchActivity otherwise, passing the category's name and id to each.
 */
package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.bean.HomeRecomCategory;
import com.belvavik.gs.classify.GoodsSearchActivity;
import com.belvavik.gs.find.StoreListActivity;

/**
 *
 * 推荐分类点击事件
 *
 */
class HomeClassClickListener implements View.OnClickListener {

    final HomeClassAdapter adapter ;

    HomeClassClickListener(HomeClassAdapter adapter) {
        this.adapter = adapter ;
    }

    @Override
    public void onClick(View view) {
        int pos = (int) view.getTag();
        HomeRecomCategory category = adapter.categories.get(pos);
        if (adapter.viewType == 203) {
            StoreListActivity.startInstance(adapter.activity, category.getCateName(), category.getCateId(), -1);
        } else {
            GoodsSearchActivity.startInstance(adapter.activity, category.getCateName(), -1, category.getCateId());
        }
    }
}
