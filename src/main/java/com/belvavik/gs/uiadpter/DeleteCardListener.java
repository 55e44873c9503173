/*
 * Click handler for a bank card row that asks the adapter's CardMangerActivity to delete the card
 * by its bank id.
 */
package com.belvavik.gs.uiadpter;

import android.view.View;

import com.belvavik.gs.bean.BackBankCardBean;

class DeleteCardListener implements View.OnClickListener{

    final BankCardAdapter adapter;
    final BackBankCardBean bean ;

    DeleteCardListener(BankCardAdapter adapter, BackBankCardBean bean){
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The bank id comes from the bean captured when the row was bound.
        adapter.activity.deleteCard(bean.getBankId());
    }
}
