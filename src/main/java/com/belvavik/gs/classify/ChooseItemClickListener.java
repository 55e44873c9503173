/*
 * Handles taps in the month grid of the filter popup, keeping at most one month selected and
 * letting a second tap on the same month clear the choice.
 */
package com.belvavik.gs.classify;

import android.view.View;
import android.widget.AdapterView;

import com.belvavik.gs.bean.SelectBean;

class ChooseItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsSearchActivity activity;

    ChooseItemClickListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        SelectBean b = activity.monthList.get(i);
        // The old state is read before the loop clears every item, so the tapped one flips:
        // [off,on,off,off] tapped at 1 ends all off, and all off tapped at 2 turns only item 2 on.
        boolean selected = b.isSelect();
        for (int j = 0; j < activity.monthList.size(); j++) {
            SelectBean bean = activity.monthList.get(j);
            bean.setSelect(false);
            if (j == i) {
                bean.setSelect(!selected);
            }
            activity.monthList.set(j, bean);
        }
        activity.monthAdapter.notifyDataSetChanged();
    }
}
