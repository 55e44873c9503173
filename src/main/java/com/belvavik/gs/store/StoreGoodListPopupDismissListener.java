/*
 * Runs when the filter popup is dismissed and calls dismiss on the fragment's filterPopup.
 */
package com.belvavik.gs.store;

import android.widget.PopupWindow;

class StoreGoodListPopupDismissListener  implements PopupWindow.OnDismissListener {
    final StoreGoodListFragment fragment;

    StoreGoodListPopupDismissListener(StoreGoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.filterPopup.dismiss();


    }
}
