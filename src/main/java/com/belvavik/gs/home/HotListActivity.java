package com.belvavik.gs.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HotBean;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.home.adpter.HotListAdapter;
import com.belvavik.gs.util.TranSlucentActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热销商品: hot goods two to a row through HotListAdapter; a row opens its goods. Nothing in the
 * program opens this screen or loads its list (the hot list is loaded by GoodsListPresenter for
 * GoodsListActivity), so it shows the rows in hotList and the empty view without them.
 */
public class HotListActivity extends TranSlucentActivity {

    final List<HotBean> hotList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assemble);
        ((TextView) findViewById(R.id.common_title_text)).setText("热销商品");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        findViewById(R.id.rl_empty).setVisibility(hotList.isEmpty() ? View.VISIBLE : View.GONE);
        SuperRecyclerView rcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        rcyView.setLayoutManager(new GridLayoutManager(this, 2));
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        HotListAdapter adapter = new HotListAdapter(this, hotList);
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                GoodsHotDetailsActivity.startInstance(HotListActivity.this, String.valueOf(hotList.get(position).getId()));
            }
        });
        rcyView.setAdapter(adapter);
    }
}
