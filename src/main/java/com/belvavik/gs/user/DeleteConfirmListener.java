package com.belvavik.gs.user;

import com.belvavik.gs.util.DialogUtil;

/**
 * Confirm handler for deleting the address being edited; the result arrives in
 * loadDataOKWithCode as code 1. Cancelling does nothing.
 */
class DeleteConfirmListener implements DialogUtil.DialogBack {
    final AddAddressActivity activity;

    DeleteConfirmListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickOK() {
        DialogUtil.getInstance().showDialog(activity);
        activity.presenter.deleteAddress(activity.editId);
    }

    @Override
    public void clickNO() {

    }
}
