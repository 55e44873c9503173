/*
 * Handles the type popup's dismiss callback by calling dismiss on the activity's typePopup.
 */
package com.belvavik.gs.classify;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final GoodsSearchActivity activity;

    PopupDismissListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.typePopup.dismiss();
    }
}
