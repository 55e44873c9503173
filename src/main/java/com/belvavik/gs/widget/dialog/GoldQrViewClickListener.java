/*
 * Forwards each click that passes ButterKnife's debouncing to GoldQrDialog.onViewClicked; the
 * binding reference is stored but never read here.
 */
package com.belvavik.gs.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldQrViewClickListener extends DebouncingOnClickListener {
    final GoldQrDialog$$ViewBinder.InnerUnbinder binding;
    final GoldQrDialog dialog;

    GoldQrViewClickListener(GoldQrDialog$$ViewBinder.InnerUnbinder binding, GoldQrDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
