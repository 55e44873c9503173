/*
 * Opens the goods search for a clicked category: it reads the Integer position tag that
 * StoreTabAdapter sets, looks up that category and passes its name and id together with -1 and 1
 * to GoodsSearchActivity.startInstance.
 */
package com.belvavik.gs.store;

import android.view.View;

import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.classify.GoodsSearchActivity;

class StoreTabClickListener implements View.OnClickListener {
    final StoreTabAdapter adapter;

    StoreTabClickListener(StoreTabAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position= (Integer) v.getTag();
        GoodsCategoryBean goodsCategoryBean = adapter.categories.get(position);
        GoodsSearchActivity.startInstance(adapter.activity,goodsCategoryBean.getName(),goodsCategoryBean.getId(),-1,1);
    }

}
