/*
 * Shows the followed shops in a paged list with pull-to-refresh and load-more. onCreate builds the
 * adapter over shopList and asks BrandPresenter for page 1. onRefresh and onLoadMore set page and
 * then ask again, and the presenter answers through loadDataOKWithCode or loadDataFailureWithCode.
 * The page field is the one state that ties each request to its answer: page 1 replaces the rows,
 * a later page appends to them, and a failed later page rolls page back.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.BrandBean;
import com.belvavik.gs.presenter.BrandPresenter;
import com.belvavik.gs.user.adapter.BrandFollowAdapter;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注的店铺: the shops the member follows, a page at a time.
 */
public class FollowShopListActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    /**
     * Starts this screen from the given activity, then plays the app's enter transition through
     * Util.
     */
    public static void startInstance(Activity activity) {
        activity.startActivity(new Intent(activity, FollowShopListActivity.class));
        Util.changeViewInAnim(activity);
    }

    private SuperRecyclerView mRcyView;
    private View rlEmpty;
    private BrandFollowAdapter adapter;
    private BrandPresenter presenter;
    /**
     * The adapter holds this same list, so it must be changed in place and then followed by
     * notifyDataSetChanged; putting a new list in the field would leave the adapter on the old
     * one.
     */
    List<BrandBean> shopList = new ArrayList<>();
    /**
     * 1-based number of the page last requested; it starts at 1 to match the first load in
     * onCreate.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_shop);
        ((TextView) findViewById(R.id.common_title_text)).setText("关注的店铺");
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                Util.changeViewOutAnim(FollowShopListActivity.this);
            }
        });
        rlEmpty = findViewById(R.id.rl_empty);
        mRcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        mRcyView.setLayoutManager(new LinearLayoutManager(this));
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        adapter = new BrandFollowAdapter(this, shopList);
        adapter.setOnItemChildClickListener(new FollowShopItemClickListener(this));
        mRcyView.setAdapter(adapter);
        presenter = new BrandPresenter(this);
        iPresenter = presenter;
        presenter.loadFollowShops(page, pageSize);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        // Both indicators are stopped because the answer may belong to either a refresh or a
        // load-more.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        List<BrandBean> list = (List<BrandBean>) bean.getData();
        // Page 1 comes from the first load or a refresh, so its rows replace the old ones instead
        // of adding to them.
        if (page == 1) {
            shopList.clear();
        }
        if (list != null) {
            shopList.addAll(list);
        }
        // A page shorter than pageSize is taken as the last one: with pageSize 20, a page of 7
        // rows turns load-more off. A null list counts as empty and also ends paging.
        mRcyView.setNoMore(list == null || list.size() < pageSize);
        adapter.notifyDataSetChanged();
        // The empty view is judged on the whole list, not on this page, so an empty later page
        // keeps the earlier rows on screen.
        rlEmpty.setVisibility(shopList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        // Undoes the increment from onLoadMore so the next load-more asks again for the page that
        // failed: a failed page 3 sets page back to 2. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        Util.showToast(this, msg);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.loadFollowShops(page, pageSize);
    }

    @Override
    public void onLoadMore() {
        page++;
        presenter.loadFollowShops(page, pageSize);
    }
}
