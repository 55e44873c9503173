/*
 * Selects the spec whose id is in the clicked view's tag by passing it to setSelectedSpecId, which
 * rebinds the whole list.
 */
package com.belvavik.gs.goods.adapter;

import android.view.View;

class SpecClickListener implements View.OnClickListener {
    final SpecAdapter adapter;

    SpecClickListener(SpecAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int specId = (Integer) v.getTag();
        adapter.setSelectedSpecId(specId);
    }
}
