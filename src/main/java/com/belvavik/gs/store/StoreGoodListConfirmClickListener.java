/*
 * Applies the filter popup's choices: it copies the key of the first selected month option and the
 * first selected price option into the fragment, or null where none is selected. It then sets
 * sortType to 4, updates the sort views from the view given at construction, sets pageNum to 1,
 * requests goods and closes the popup.
 */
package com.belvavik.gs.store;

import android.view.View;

import com.belvavik.gs.bean.SelectBean;

class StoreGoodListConfirmClickListener implements View.OnClickListener{
    final StoreGoodListFragment fragment;
    final View view;
    StoreGoodListConfirmClickListener(StoreGoodListFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Reset before the search, so that when no option is selected the field becomes null
        // instead of keeping the previous key.
        fragment.selectedMonth = null;
        for (int i = 0; i < fragment.monthOptions.size(); i++) {
            SelectBean bean = fragment.monthOptions.get(i);
            if (bean.isSelect()) {
                fragment.selectedMonth = bean.getKey();

                break;
            }
        }

        fragment.selectedPrice = null;
        for (int i = 0; i < fragment.priceOptions.size(); i++) {
            SelectBean bean = fragment.priceOptions.get(i);
            if (bean.isSelect()) {
                fragment.selectedPrice = bean.getKey();

                break;
            }
        }
        fragment.sortType = 4;
        fragment.updateSortViews(view);
        fragment.pageNum = 1;
        fragment.requestGoods();

        fragment.filterPopup.dismiss();
    }
}
