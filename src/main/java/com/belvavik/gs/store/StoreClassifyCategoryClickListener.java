/*
 * Handles a click on a top-level category in the classify fragment: it marks the category
 * selected, scrolls it toward the middle of the category list, scrolls the detail list back to the
 * top, and refills subCategories and the header image from the clicked category.
 */
package com.belvavik.gs.store;

import android.os.Build;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class StoreClassifyCategoryClickListener implements SuperBaseAdapter.e_2 {
  final StoreClassifyFragment fragment;

  StoreClassifyCategoryClickListener(StoreClassifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(View itemView, Object data, int position) {
    // Clicking the category that is already selected does nothing.
    if (fragment.categoryAdapter.getSelectedPosition() == position)
      return;
    fragment.categoryAdapter.setSelectedPosition(position);
    // Skipped while the list has no height yet.
    if (fragment.rcyClassify.getHeight() > 0 && Build.VERSION.SDK_INT > 10) {
      int h = fragment.rcyClassify.getHeight() / 2;
      // The offset moves the item's pivot to the list's vertical centre; for example, in a 1000 px
      // list an item at y 700 with pivot 50 scrolls by 700 - 500 + 50 = 250.
      int deltay = (int) (itemView.getY() - h + itemView.getPivotY());
      fragment.rcyClassify.smoothScrollBy(0, deltay);
    }
    fragment.rcyClassifyDetail.smoothScrollToPosition(0);
    fragment.subCategories.clear();
    fragment.subCategories.addAll(
        fragment.categories.get(position).getChildren());
    fragment.detailAdapter.setHeaderImage(fragment.categories.get(position).getLogo());
  }
}
