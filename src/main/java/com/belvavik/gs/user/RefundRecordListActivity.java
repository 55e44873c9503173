/*
 * Shows the member's refund and after-sales records as a paged list. onCreate wires the list and
 * loads page 1 at once. Pull-to-refresh goes back to page 1, and load-more advances the page.
 * Records arrive through loadDataOKWithCode, not showData, where page 1 replaces the list and
 * later pages append. A failed load moves a page above 1 back by one.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.RefundRecordList;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.presenter.RefundRecordPresenter;
import com.belvavik.gs.user.adapter.RefundListAdapter;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款/售后记录
 */
public class RefundRecordListActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    List<RefundRecordList> recordList = new ArrayList<>();
    private RefundListAdapter adapter;
    private RefundRecordPresenter presenter;
    private SuperRecyclerView rcyView;
    private View rlEmpty;
    private int page = 1;
    private int pageSize = 10;

    public static void startInstance(Activity activity) {
        activity.startActivity(new Intent(activity, RefundRecordListActivity.class));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_record_list);
        ((TextView) findViewById(R.id.common_title_text)).setText("退款/售后");
        rlEmpty = findViewById(R.id.rl_empty);
        rcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        adapter = new RefundListAdapter(this, recordList);
        adapter.setOnItemClickListener(new RefundRecordItemClickListener(this));
        rcyView.setAdapter(adapter);
        presenter = new RefundRecordPresenter(this);
        // The presenter is also stored in the base class's iPresenter field.
        iPresenter = presenter;
        // The first load starts here, so the list fills without a pull.
        presenter.loadRefundRecords(page, pageSize);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.loadRefundRecords(page, pageSize);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; loadDataFailureWithCode undoes this if the request
        // fails.
        page++;
        presenter.loadRefundRecords(page, pageSize);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadDataOKWithCode(int code, ObjModeBean modeBean) {
        rcyView.completeRefresh();
        rcyView.completeLoadMore();
        // A page-1 result replaces the list and later pages append; with a null wrapper, page 1
        // still clears, which can show the empty view.
        if (page == 1) {
            recordList.clear();
        }
        WrapList<RefundRecordList> wrap = (WrapList<RefundRecordList>) modeBean.getData();
        if (wrap != null && wrap.getList() != null) {
            recordList.addAll(wrap.getList());
            // With a pageSize of 10, a page of 10 records keeps load-more on and a page of 4 turns
            // it off; a missing list leaves it unchanged.
            rcyView.setNoMore(wrap.getList().size() < pageSize);
        }
        rlEmpty.setVisibility(recordList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        rcyView.completeRefresh();
        rcyView.completeLoadMore();
        // A failed page 3 returns to 2 so the next load-more asks for 3 again; a failed refresh
        // stays at page 1.
        if (page > 1) {
            page--;
        }
        Util.showToast(this, msg);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }
}
