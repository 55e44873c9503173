/*
 * Opens the goods search for a clicked subcategory, passing its name and id together with -1 and 1
 * to GoodsSearchActivity.startInstance. The item is read from the fragment's subCategories by
 * click position, so positions index into that list directly.
 */
package com.belvavik.gs.store;

import android.view.View;

import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.classify.GoodsSearchActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class StoreClassifyChildClickListener implements SuperBaseAdapter.e_2 {
  final StoreClassifyFragment fragment;

  StoreClassifyChildClickListener(StoreClassifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(View itemView, Object data, int position) {
    GoodsCategoryBean.ChildrenBean subCategory = fragment.subCategories.get(position);
    GoodsSearchActivity.startInstance(fragment.getActivity(), subCategory.getName(),
        subCategory.getId(), -1, 1);
  }
}
