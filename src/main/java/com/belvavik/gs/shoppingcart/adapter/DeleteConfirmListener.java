/*
 * Confirm handler for the delete dialog: takes the adapter, position and item from its
 * DeleteClickListener owner and calls onDelete, but only if a listener is set.
 */
package com.belvavik.gs.shoppingcart.adapter;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final DeleteClickListener owner;

    DeleteConfirmListener(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.adapter.listener != null) {
            owner.adapter.listener.onDelete(owner.position, owner.bean);
        }
    }
}
