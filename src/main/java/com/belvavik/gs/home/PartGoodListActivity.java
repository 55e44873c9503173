/*
 * Shows zone goods in a two-column grid, page by page. onCreate sets up refresh and load-more,
 * creates PartGoodListPresenter in the inherited iPresenter field and requests page 1 through
 * onRefresh. Every success comes to loadDataOKWithCode whatever its code, and a failure steps page
 * back. Tapping a cell opens the goods by its goods id.
 */
package com.belvavik.gs.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.home.adpter.PartGoodAdapter;
import com.belvavik.gs.presenter.PartGoodListPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专区商品: goods pictures two to a row, page by page; a picture opens its goods.
 */
public class PartGoodListActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    private List<GoodsListBean> goodsList = new ArrayList<>();
    private PartGoodAdapter adapter;
    private SuperRecyclerView rcyView;
    private View rlEmpty;
    private int page = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assemble);
        ((TextView) findViewById(R.id.common_title_text)).setText("专区商品");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        rlEmpty = findViewById(R.id.rl_empty);
        rcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        rcyView.setLayoutManager(new GridLayoutManager(this, 2));
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        adapter = new PartGoodAdapter(this, goodsList);
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // The position indexes goodsList directly, and the detail screen takes the id as a
                // string.
                GoodsHotDetailsActivity.startInstance(PartGoodListActivity.this, String.valueOf(goodsList.get(position).getGoodsId()));
            }
        });
        rcyView.setAdapter(adapter);

        iPresenter = new PartGoodListPresenter(this);
        DialogUtil.getInstance().showDialog(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next success clear the list before it adds the new rows.
        page = 1;
        ((PartGoodListPresenter) iPresenter).loadGoodsList(page, pageSize);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and a failure undoes it. So a request for page 2
        // that fails leaves page at 1, and the next load-more retries page 2.
        page += 1;
        ((PartGoodListPresenter) iPresenter).loadGoodsList(page, pageSize);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
        // The dialog and both the refresh and load-more indicators are closed first, on every
        // result.
        finishLoading();
        List<GoodsListBean> list = (List<GoodsListBean>) objModeBean.getData();
        // A first page replaces the rows and later pages append. With 20 per page, a page of 20
        // rows followed by a page of 5 leaves 25 rows and marks the end.
        if (page == 1) goodsList.clear();
        if (list != null) goodsList.addAll(list);
        // A page shorter than pageSize is the last one.
        if (list == null || list.size() < pageSize) rcyView.setNoMore(true);
        adapter.notifyDataSetChanged();
        // The empty view follows the whole list, so an empty later page does not show it.
        rlEmpty.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        finishLoading();
        // page is never stepped below 1.
        if (page > 1) page -= 1;
        Util.showToast(this, msg);
    }

    private void finishLoading() {
        DialogUtil.getInstance().dismissDialog();
        rcyView.completeRefresh();
        rcyView.completeLoadMore();
    }
}
