/*
 * Closes the activity's type popup on click, without applying the selections or reloading data.
 */
package com.belvavik.gs.classify;

import android.view.View;

class PopupCancelClickListener implements View.OnClickListener {
    final GoodsSearchActivity activity;

    PopupCancelClickListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.typePopup.dismiss();
    }
}
