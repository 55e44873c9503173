/*
 * Opens the goods detail page for a tapped search result.
 */
package com.belvavik.gs.classify;

import android.view.View;

import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class SearchResultClickListener implements SuperBaseAdapter.OnItemClickListener {
    final GoodsSearchActivity activity;

    SearchResultClickListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object view_type, int position) {
        // The position indexes searchList directly, and the id is turned into text by joining it
        // to an empty string.
        GoodsHotDetailsActivity.startInstance(activity.mContext,
                "" + activity.searchList.get(position).getId());
    }
}
