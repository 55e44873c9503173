/*
 * Makes the month options act as a single choice that can also be cleared.
 */
package com.belvavik.gs.store;

import android.view.View;
import android.widget.AdapterView;

import com.belvavik.gs.bean.SelectBean;

class StoreGoodListFirstFilterItemListener implements AdapterView.OnItemClickListener {
    final StoreGoodListFragment fragment;

    StoreGoodListFirstFilterItemListener(StoreGoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectBean selectBean = fragment.monthOptions.get(position);

        // Read before the loop clears every flag. Clicking the selected option deselects it, and
        // clicking another option selects only that one. For example, with option 2 selected,
        // clicking 2 leaves none selected, while clicking 0 leaves only 0.
        boolean select = selectBean.isSelect();
        for (int i = 0; i < fragment.monthOptions.size(); i++) {
            SelectBean oldBean = fragment.monthOptions.get(i);
            oldBean.setSelect(false);
            if (i == position) {
                oldBean.setSelect(!select);
            }
            fragment.monthOptions.set(i, oldBean);
        }

        fragment.monthAdapter.notifyDataSetChanged();
    }


}
