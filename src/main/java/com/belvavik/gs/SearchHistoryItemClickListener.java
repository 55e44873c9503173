/*
 * Tapping a search-history entry puts its name into the search box and then calls getData() on the
 * activity.
 */
package com.belvavik.gs;

import android.view.View;

import com.belvavik.gs.bean.SearchHisBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class SearchHistoryItemClickListener implements SuperBaseAdapter.OnItemClickListener {
  final SearchActivity activity;

  SearchHistoryItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, Object data, int position) {
    // The cast relies on the history adapter holding SearchHisBean items; any other item type
    // throws ClassCastException.
    final SearchHisBean item = (SearchHisBean)(data);
    activity.editSearch.setText(item.getName());
    activity.getData();
  }
}
