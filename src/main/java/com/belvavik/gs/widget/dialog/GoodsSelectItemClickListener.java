/*
 * Handles a tap on a grid entry by updating the dialog's shared selection state, then refreshing
 * the count, price, highlighted id and button, and finally notifying the dialog's listener when
 * one is set.
 */
package com.belvavik.gs.widget.dialog;

import android.view.View;

import com.belvavik.gs.bean.PropertyBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class GoodsSelectItemClickListener implements SuperBaseAdapter.e_2 {
  final GoodsSelectDialog dialog;

  GoodsSelectItemClickListener(GoodsSelectDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override public void onItemClick(View view, Object data, int position) {
    // switch to the clicked property and reset the quantity
    dialog.selectedIndex = position;
    PropertyBean current = dialog.properties.get(dialog.selectedIndex);
    dialog.storeCount = current.getStoreCount();
    dialog.quantity = 1;
    // Runs after storeCount is updated so the clamp uses the new entry's stock.
    dialog.updateQuantity();
    dialog.refreshPrice();
    dialog.adapter.setSelectedId(current.getId());
    dialog.refreshConfirmButton();
    if (dialog.listener != null) {
      dialog.listener.onItemSelected(dialog.selectedIndex);
    }
  }
}
