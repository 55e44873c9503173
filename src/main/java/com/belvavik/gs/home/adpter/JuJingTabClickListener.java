package com.belvavik.gs.home.adpter;

import android.graphics.Color;
import android.view.View;

import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

/**
 * Marks a tapped strip item by setting its background from an #AARRGGBB string, whose first pair
 * gives partial opacity. pos is ignored, and other items are not reset.
 */
class JuJingTabClickListener implements MyHorizontalScrollView.ItemClickListener {

    final JuJingBannerAdapter adapter;

    JuJingTabClickListener(JuJingBannerAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onItemClick(View view, int pos) {
        view.setBackgroundColor(Color.parseColor("#AA024DA4"));
    }
    
}
