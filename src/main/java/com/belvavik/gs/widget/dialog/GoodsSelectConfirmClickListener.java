package com.belvavik.gs.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for the confirm button. onViewClick chooses the action by view id.
 */
class GoodsSelectConfirmClickListener extends DebouncingOnClickListener {
  final GoodsSelectDialog$$ViewBinder.GoodsSelectDialogBinding binding;
  final GoodsSelectDialog dialog;

  GoodsSelectConfirmClickListener(GoodsSelectDialog$$ViewBinder.GoodsSelectDialogBinding binding,
      GoodsSelectDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.onViewClick(view);
  }
}
