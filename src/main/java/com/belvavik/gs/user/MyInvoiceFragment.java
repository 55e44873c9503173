/*
 * Pages through the invoices issued for the member's orders, 20 at a time, with pull to refresh
 * and load more. page is the shared state: onRefresh resets it to 1, onLoadMore advances it, and a
 * failure steps it back. loadDataOKWithCode clears the list only for page 1 and otherwise appends.
 */
package com.belvavik.gs.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.InvoiceBean;
import com.belvavik.gs.presenter.InvoicePresenter;
import com.belvavik.gs.user.adapter.InvoiceAdapter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票记录: the invoices issued for the member's orders, a page at a time.
 */
public class MyInvoiceFragment extends BaseFragment implements IObjModeView, SuperRecyclerView.LoadingListener {

    private SuperRecyclerView mRcyView;
    private View rlEmpty;
    List<InvoiceBean> invoiceList = new ArrayList<>();
    private InvoiceAdapter adapter;
    private InvoicePresenter presenter;
    /**
     * Number of the page last asked for, counted from 1.
     */
    private int page = 1;
    private int pageSize = 20;

    public static MyInvoiceFragment newInstance() {
        return new MyInvoiceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_invoice;
    }

    @Override
    protected void initView(View rootView) {
        mRcyView = (SuperRecyclerView) rootView.findViewById(R.id.rcy_view);
        rlEmpty = rootView.findViewById(R.id.rl_empty);
        mRcyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        adapter = new InvoiceAdapter(getActivity(), invoiceList);
        adapter.setOnItemClickListener(new MyInvoiceItemClickListener(this));
        mRcyView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new InvoicePresenter(this, getActivity());
        presenter.loadInvoices(InvoicePresenter.TYPE_ORDER_INVOICE_LIST, page, pageSize);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        if (mRcyView == null) {
            return;
        }
        mRcyView.completeRefresh();
        // Both are completed because the answer may be for either a refresh or a load more.
        mRcyView.completeLoadMore();
        // The data is cast unchecked to a list of InvoiceBean; null counts as an empty page.
        List<InvoiceBean> list = (List<InvoiceBean>) bean.getData();
        if (page == 1) {
            invoiceList.clear();
        }
        if (list != null) {
            invoiceList.addAll(list);
        }
        // A short page ends paging. With pageSize 20, a page of 20 keeps load more on, while 7
        // rows or null turns it off.
        mRcyView.setNoMore(list == null || list.size() < pageSize);
        adapter.notifyDataSetChanged();
        rlEmpty.setVisibility(invoiceList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // Undoes onLoadMore's increment so the next attempt asks for the same page. A failed page
        // 3 sets page to 2, and the next load more requests page 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        Util.showToast(getActivity(), msg);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.loadInvoices(InvoicePresenter.TYPE_ORDER_INVOICE_LIST, page, pageSize);
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; loadDataFailureWithCode steps it back if the request fails.
        page++;
        presenter.loadInvoices(InvoicePresenter.TYPE_ORDER_INVOICE_LIST, page, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
