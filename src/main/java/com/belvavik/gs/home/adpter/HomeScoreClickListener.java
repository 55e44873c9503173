/*
 * Opens GoodsHotDetailsActivity for a tapped cell of the score strip. It uses the cell position to
 * pick the PingBean from the adapter's scores list and passes its id as a string.
 */
package com.belvavik.gs.home.adpter;

import android.view.View;

import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

/**
 *
 * 积分专区点击事件
 *
 */
class HomeScoreClickListener implements MyHorizontalScrollView.ItemClickListener {

    final HomeScoreAdapter2 adapter ;

    HomeScoreClickListener(HomeScoreAdapter2 adapter){
        this.adapter = adapter ;
    }

    @Override
    public void onItemClick(View view, int pos) {
        String id = String.valueOf(adapter.scores.get(pos).getId());
        GoodsHotDetailsActivity.startInstance(adapter.activity,id);
    }
}
