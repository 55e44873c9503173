/*
 * Lists the member's invoice titles and keeps the list current after one is added or edited.
 * initView binds the views and reads the select flag, and initData creates InvoicePresenter and
 * loads. Answers come through loadDataOKWithCode, which replaces the list in place. Opening a
 * detail and opening the add screen use one request code, so an OK result from either reloads the
 * list.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.InvoiceBean;
import com.belvavik.gs.presenter.InvoicePresenter;
import com.belvavik.gs.user.adapter.InvoiceBaseAdapter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票抬头: the member's invoice titles. A row opens its detail, or in select mode goes back to
 * the order as the chosen invoice; tv_add adds one.
 */
public class MyInvoiceBaseFragment extends BaseFragment implements IObjModeView, SuperRecyclerView.LoadingListener {

    /**
     * Shared by the detail and add screens; onActivityResult does not tell them apart.
     */
    private static final int REQUEST_CHANGE = 1;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    View rlEmpty;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * False when the fragment has no arguments.
     */
    boolean selectMode;
    /**
     * Handed to the adapter, so it is cleared and refilled in place.
     */
    List<InvoiceBean> invoiceList = new ArrayList<>();
    private InvoiceBaseAdapter adapter;
    private InvoicePresenter presenter;

    public static MyInvoiceBaseFragment newInstance(boolean selectMode) {
        MyInvoiceBaseFragment fragment = new MyInvoiceBaseFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSelect", selectMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_invoice_base;
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        selectMode = getArguments() != null && getArguments().getBoolean("isSelect");
        mRcyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcyView.setRefreshEnabled(true);
        // All titles come in one request, so load more is off.
        mRcyView.setLoadMoreEnabled(false);
        mRcyView.setLoadingListener(this);
        adapter = new InvoiceBaseAdapter(getActivity(), invoiceList);
        adapter.setOnItemClickListener(new MyInvoiceBaseItemClickListener(this));
        mRcyView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new InvoicePresenter(this, getActivity());
        loadData();
    }

    private void loadData() {
        // One call for up to 100 titles from page 1; with load more off, anything past that is not
        // shown.
        presenter.loadInvoices(InvoicePresenter.TYPE_INVOICE_LIST, 1, 100);
    }

    void openInvoiceDetail(int id) {
        // Started from the fragment so the result comes back to this fragment's onActivityResult.
        startActivityForResult(InvoiceDetailActivity.getIntent(getActivity(), id), REQUEST_CHANGE);
        Util.changeViewInAnim(getActivity());
    }

    @OnClick(R.id.tv_add)
    void onViewClick(View view) {
        startActivityForResult(new Intent(getActivity(), InvoiceAddActivity.class), REQUEST_CHANGE);
        Util.changeViewInAnim(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed screen leaves the list as it is.
        if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        if (mRcyView == null) {
            return;
        }
        mRcyView.completeRefresh();
        invoiceList.clear();
        if (bean.getData() != null) {
            invoiceList.addAll((List<InvoiceBean>) bean.getData());
        }
        adapter.notifyDataSetChanged();
        rlEmpty.setVisibility(invoiceList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // Only the refresh spinner is stopped; the old rows stay on screen.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
        }
        Util.showToast(getActivity(), msg);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
