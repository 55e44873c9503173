package com.belvavik.gs.home.adpter;

import android.graphics.Color;
import android.view.View;

import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

/**
 *
 *底部分类品牌栏点击事件
 *
 */
class HomeBottomBrandClickListener implements MyHorizontalScrollView.ItemClickListener {

    /**
     * The Adapter.
     */
    final HomeBottomBrandAdapter adapter ;

    /**
     * Instantiates a new Home bottom brand click listener.
     *
     * @param adapter the adapter
     */
    HomeBottomBrandClickListener(HomeBottomBrandAdapter adapter){
        this.adapter = adapter ;
    }


    @Override
    public void onItemClick(View view, int pos) {
        // Color.parseColor reads this as #AARRGGBB, so AA is the alpha. The tint stays on the view
        // after the click, and the stored adapter is never consulted.
        view.setBackgroundColor(Color.parseColor("#AA024DA4"));
    }
}
