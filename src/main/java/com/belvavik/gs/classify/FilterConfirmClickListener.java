/*
 * Applies the filter popup's choices to the search activity. It copies the key of the first
 * selected month and price entries into the activity, or null when none is selected. It then sets
 * sort type 4, updates the condition view, restarts at page 1, reloads data and closes the popup.
 */
package com.belvavik.gs.classify;

import android.view.View;

import com.belvavik.gs.bean.SelectBean;

class FilterConfirmClickListener implements View.OnClickListener {
    final GoodsSearchActivity activity;
    final View view;

    FilterConfirmClickListener(GoodsSearchActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.fbMonth = null;
        for (int i = 0; i < activity.monthList.size(); i++) {
            SelectBean bean = activity.monthList.get(i);
            if (bean.isSelect()) {
                activity.fbMonth = bean.getKey();
                break;
            }
        }
        activity.priceLevel = null;
        for (int i = 0; i < activity.priceList.size(); i++) {
            SelectBean bean = activity.priceList.get(i);
            if (bean.isSelect()) {
                activity.priceLevel = bean.getKey();
                break;
            }
        }
        activity.sortType = 4;
        activity.setCondition(view);
        // The page is reset before getData so the new filter starts from the first page and does
        // not continue an old page count.
        activity.pageIndex = 1;
        activity.getData();
        activity.typePopup.dismiss();
    }
}
