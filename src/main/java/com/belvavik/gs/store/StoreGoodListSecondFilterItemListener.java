/*
 * Makes the price options act as a single choice that can also be cleared.
 */
package com.belvavik.gs.store;

import android.view.View;
import android.widget.AdapterView;

import com.belvavik.gs.bean.SelectBean;

class StoreGoodListSecondFilterItemListener implements AdapterView.OnItemClickListener {
    final StoreGoodListFragment fragment;

    StoreGoodListSecondFilterItemListener(StoreGoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectBean selectBean = fragment.priceOptions.get(position);

        // Read before the loop clears every flag. Clicking the selected option deselects it, and
        // clicking another option selects only that one. For example, with option 1 selected,
        // clicking 1 leaves none selected, while clicking 3 leaves only 3.
        boolean select = selectBean.isSelect();
        for (int i = 0; i < fragment.priceOptions.size(); i++) {
            SelectBean oldBean = fragment.priceOptions.get(i);
            oldBean.setSelect(false);
            if (i == position) {
                oldBean.setSelect(!select);
            }
            fragment.priceOptions.set(i, oldBean);
        }

        fragment.priceAdapter.notifyDataSetChanged();
    }


}
