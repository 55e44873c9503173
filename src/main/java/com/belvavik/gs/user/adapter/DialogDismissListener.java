/*
 * Click listener that dismisses the Dialog given to its constructor; OrderListAdapter attaches it
 * to the dialog_view area of its logistics selection dialog.
 */
package com.belvavik.gs.user.adapter;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final OrderListAdapter outer;
    final Dialog dialog;

    DialogDismissListener(OrderListAdapter outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
