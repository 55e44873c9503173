/*
 * Makes the price list in the search popup single-choice. Clicking a row changes only the stored
 * flags and refreshes priceAdapter; the choice takes effect later, when the filter is confirmed.
 */
package com.belvavik.gs.classify;

import android.view.View;
import android.widget.AdapterView;

import com.belvavik.gs.bean.SelectBean;

class GoodsSearchItemClickListener implements AdapterView.OnItemClickListener {

    final GoodsSearchActivity activity;

    GoodsSearchItemClickListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // single choice: clear all, then toggle the clicked item
        boolean isSelect = activity.priceList.get(i).isSelect();
        // isSelect is read before the loop clears every flag. Clicking the row that is already
        // selected therefore deselects it, so no price is selected and the confirm handler sets
        // priceLevel to null.
        for (int j = 0; j < activity.priceList.size(); j++) {
            SelectBean bean = activity.priceList.get(j);
            bean.setSelect(false);
            if (j == i) {
                bean.setSelect(!isSelect);
            }
            activity.priceList.set(j, bean);
        }
        activity.priceAdapter.notifyDataSetChanged();
    }
}
