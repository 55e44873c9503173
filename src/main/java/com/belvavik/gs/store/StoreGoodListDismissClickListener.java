/*
 * Closes the fragment's filter popup on click; unlike the confirm handler, it requests no goods.
 */
package com.belvavik.gs.store;

import android.view.View;

class StoreGoodListDismissClickListener  implements View.OnClickListener {
    final StoreGoodListFragment fragment;

    StoreGoodListDismissClickListener(StoreGoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.filterPopup.dismiss();
    }
}
