/*
 * Paged list of the user's trade records: onCreate wires the SuperRecyclerView for pull-to-refresh
 * and load-more, then requests page 1. onRefresh resets page to 1 and onLoadMore advances it
 * before each request. The presenter's callbacks either add the returned rows, replacing the list
 * on page 1, or roll the page number back on failure. dataList is shared with the adapter, so it
 * is changed in place and the adapter is then notified.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.TradeRecordBean;
import com.belvavik.gs.presenter.TradeRecordPresenter;
import com.belvavik.gs.uiadpter.TradeRecordAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录: the wallet's money movements, newest first, page by page.
 */
public class TradeRecordActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private TradeRecordPresenter presenter;
    private TradeRecordAdapter adapter;
    /**
     * The adapter holds this same list, so it is never reassigned, only cleared and appended to.
     */
    private List<TradeRecordBean.ListBean> dataList = new ArrayList<>();
    /**
     * The 1-based page that the pending or next request asks for.
     */
    private int page = 1;
    private int pageSize = 20;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TradeRecordActivity.class));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_record);
        ButterKnife.bind(this);
        commonTitleText.setText("交易记录");
        mRcyView.setLayoutManager(new LinearLayoutManager(this));
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        adapter = new TradeRecordAdapter(this, dataList);
        mRcyView.setAdapter(adapter);
        presenter = new TradeRecordPresenter(this);
        iPresenter = presenter;
        loadData();
    }

    /**
     * Always opens the progress dialog; both callbacks below dismiss it and end the refresh or
     * load-more spinner.
     */
    private void loadData() {
        DialogUtil.getInstance().showDialog(this);
        presenter.loadTradeRecord(page, pageSize);
    }

    void onViewClicked(View view) {
        finish();
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        finishLoading();
        // A code other than 1, or a reply without data, leaves the list, the page number and the
        // no-more state untouched.
        if (code != 1 || o == null || o.getData() == null) {
            return;
        }
        List<TradeRecordBean.ListBean> list = ((TradeRecordBean) o.getData()).getList();
        if (page == 1) {
            dataList.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        // A short page ends paging: 13 rows against a pageSize of 20 disables load-more, while a
        // full page of 20 leaves it on.
        if (list == null || list.size() < pageSize) {
            mRcyView.setNoMore(true);
        }
        adapter.notifyDataSetChanged();
        // Exactly one of the empty view and the list is visible at a time.
        rlEmpty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
        mRcyView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        finishLoading();
        // onLoadMore has already advanced page, so a failed page 3 rolls back to 2 and the next
        // load-more asks for page 3 again; page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
        Util.showToast(this, msg);
    }

    private void finishLoading() {
        // Guards against mRcyView being null, as it is once the binding has been cleared.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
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
