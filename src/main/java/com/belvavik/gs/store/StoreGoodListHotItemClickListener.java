/*
 * Opens the hot goods detail screen for a clicked row, passing the id of fragment.goods at that
 * position as a string, so row positions must match indexes into goods.
 */
package com.belvavik.gs.store;

import android.view.View;

import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class StoreGoodListHotItemClickListener  implements SuperBaseAdapter.e_2
{
    final StoreGoodListFragment fragment;

    StoreGoodListHotItemClickListener(StoreGoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        GoodsHotDetailsActivity.startInstance(fragment.getActivity(), fragment.goods.get(position).getId() + "");
    }
}
