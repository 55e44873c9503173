/*
 * State lives in pageIndex, the next page to ask for, and loading, which is true while a request
 * is out. onCreate sends the request for page 1, and the load-more listener sends the later ones.
 * Each success appends the page to comments and advances pageIndex, while a failure leaves both as
 * they are.
 */
package com.belvavik.gs.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvavik.gs.bean.CommentBean;
import com.belvavik.gs.bean.CommentList;
import com.belvavik.gs.goods.adapter.CommentAdapter;
import com.belvavik.gs.presenter.AppraiseListPresenter;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.interheart.shiwuyou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * All comments of one goods, a page at a time: pulling up at the end loads the next page.
 */
public class AppraiseListActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {
    private static final int PAGE_SIZE = 10;

    private String goodsId;
    /**
     * Advanced only on success, so a failed page is requested again on the next pull.
     */
    private int pageIndex = 1;
    /**
     * The adapter shares this same list; pages are appended to it and the adapter is then
     * notified.
     */
    private final List<CommentBean> comments = new ArrayList<>();
    private CommentAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Set before each request and cleared in both result callbacks.
     */
    private boolean loading;

    public static void startInstance(Activity activity, String goodsId) {
        activity.startActivity(new Intent(activity, AppraiseListActivity.class).putExtra("goodsId", goodsId));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraise_list);
        goodsId = getIntent().getStringExtra("goodsId");
        ((TextView) findViewById(R.id.common_title_text)).setText(R.string.goods_appraise_title);
        findViewById(R.id.back_img).setOnClickListener(this);

        RecyclerView rcyView = (RecyclerView) findViewById(R.id.rcy_view);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter(this, comments);
        rcyView.setAdapter(adapter);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Ignores a pull while the first load or an earlier page is still pending.
                if (loading) {
                    return;
                }
                loading = true;
                ((AppraiseListPresenter) iPresenter).loadCommentList(pageIndex, PAGE_SIZE, goodsId);
            }
        });

        // The listener reads iPresenter only when it fires, so assigning it after the listener is
        // set is enough.
        iPresenter = new AppraiseListPresenter(this);
        // Marked before the first call so an early pull cannot request page 1 twice.
        loading = true;
        ((AppraiseListPresenter) iPresenter).loadCommentList(pageIndex, PAGE_SIZE, goodsId);
    }

    @Override
    public void onClick(View v) {
        // Only the back image registers this listener, so any click here closes the screen.
        finish();
        Util.changeViewOutAnim(this);
    }

    @Override
    public void showData(ObjModeBean data) {
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean data) {
        loading = false;
        CommentList page = (CommentList) data.getData();
        // A null page or null list counts as an empty page: 0 items is below PAGE_SIZE and ends
        // paging.
        List<CommentBean> list = page == null || page.getList() == null ? new ArrayList<CommentBean>() : page.getList();
        comments.addAll(list);
        adapter.notifyDataSetChanged();
        // Advanced even for an empty page.
        pageIndex++;
        // 10 items leaves load-more open, while 7 items marks the last page.
        if (list.size() < PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        loading = false;
        // finishLoadMore still allows more data, so pulling again retries the same pageIndex.
        refreshLayout.finishLoadMore();
        Util.showToast(this, msg);
    }
}
