/*
 * Shows the signed-in member's collected goods in a pull-to-refresh list paged by page and
 * pageSize, and lets rows cancel a collection. Refresh resets page to 1, load-more increments it,
 * and loadData asks CollectionPresenter for that page. Results return in loadDataOKWithCode as
 * code 1 for a page and code 2 for a cancelled collection. goodsList is shared with
 * CollectionAdapter, so filling it and calling notifyDataSetChanged updates the rows. Without a
 * signed-in user, loadData opens LoginActivity instead of loading.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.presenter.CollectionPresenter;
import com.belvavik.gs.uiadpter.CollectionAdapter;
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
 * 我的收藏: the member's collected goods, a page at a time. In mode 100 each row can cancel its
 * collection; a row opens the goods.
 */
public class CollectionActivity extends TranSlucentActivity
        implements IObjModeView, SuperRecyclerView.LoadingListener, SuperBaseAdapter.OnItemClickListener {

    public static void startActivity(Activity activity, int mode) {
        Intent intent = new Intent(activity, CollectionActivity.class);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    private SuperRecyclerView mRcyView;
    private View rlEmpty;
    private CollectionAdapter adapter;
    private CollectionPresenter presenter;
    /**
     * The same list instance the adapter draws from; positions in onItemClick index into it.
     */
    List<GoodsListBean> goodsList = new ArrayList<>();
    private int page = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ((TextView) findViewById(R.id.common_title_text)).setText("我的收藏");
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                Util.changeViewOutAnim(CollectionActivity.this);
            }
        });
        rlEmpty = findViewById(R.id.rl_empty);
        mRcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        mRcyView.setLayoutManager(new LinearLayoutManager(this));
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        // A missing mode extra defaults to 100.
        adapter = new CollectionAdapter(this, goodsList, getIntent().getIntExtra("mode", 100));
        adapter.setOnItemClickListener(this);
        mRcyView.setAdapter(adapter);
        presenter = new CollectionPresenter(this);
        iPresenter = presenter;
        loadData();
    }

    private void loadData() {
        if (Util.getCurrentUser() == null) {
            LoginActivity.startActivity(this);
            return;
        }
        presenter.loadMyCollect(page, pageSize);
    }

    /** 取消收藏: id is the collection record's id. */
    public void cancleFavourite(int id) {
        DialogUtil.getInstance().showDialog(this);
        // The result returns as code 2 in loadDataOKWithCode, which reloads from page 1.
        presenter.delCollect2(2, id);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        GoodsHotDetailsActivity.startInstance(this, String.valueOf(goodsList.get(position).getGoodsId()));
        Util.changeViewInAnim(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // Both indicators are ended, whichever gesture started the request.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        if (code == 1) {
            List<GoodsListBean> list = (List<GoodsListBean>) bean.getData();
            // A first page replaces the list; later pages append.
            if (page == 1) {
                goodsList.clear();
            }
            if (list != null) {
                goodsList.addAll(list);
            }
            // A short page ends paging: with pageSize 20, a page of 7 sets no-more, while a full
            // page of 20 leaves load-more on.
            mRcyView.setNoMore(list == null || list.size() < pageSize);
            adapter.notifyDataSetChanged();
            // The empty view is decided by the whole list, not by the last page.
            rlEmpty.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (code == 2) {
            Util.showToast(this, bean.getMsg());
            // After a cancel the list reloads from the first page, so the removed row disappears.
            page = 1;
            loadData();
        }
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        // A failed page load steps page back, so the next load-more asks for the same page again;
        // e.g. page 3 failing returns to 2. Code 2, a failed cancel, never moved page, so it is
        // left alone.
        if (code != 2 && page > 1) {
            page--;
        }
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        Util.showToast(this, msg);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        page++;
        loadData();
    }
}
