/*
 * Shows the orders of one status as a paged list in which every order becomes several flat rows: a
 * header row (type 1), one row per goods item (type 2) and a footer row (type 3). initView reads
 * the order type and creates the presenter, then initData wires the list and adapter and loads
 * page 1. Pull-to-refresh and every ReflashEvent reload from page 1, and load-more asks for the
 * next page. Results come back through showData, which replaces the rows on page 1 and appends on
 * later pages. The page and loadingMore fields are shared by these callbacks, so a failed
 * load-more can step the page back.
 */
package com.belvavik.gs.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.bean.order.GoodsBean;
import com.belvavik.gs.bean.order.OrderBaseEntity;
import com.belvavik.gs.bean.order.OrderBean;
import com.belvavik.gs.bean.order.OrderBodyItem;
import com.belvavik.gs.bean.order.OrderNormalItem;
import com.belvavik.gs.presenter.OrderListPresenter;
import com.belvavik.gs.user.adapter.OrderListAdapter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ReflashEvent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 一种状态的订单列表：每单一行头、每件商品一行、一行底部操作
 */
public class OrderFragment extends BaseFragment implements IObjModeView, SuperRecyclerView.LoadingListener {

    /**
     * The result code that loadDataOKWithCode reports as a cancelled order; any other success code
     * shows the received-goods toast.
     */
    private static final int CANCEL_ORDER_CODE = 2;

    OrderListPresenter presenter;
    /**
     * The adapter holds this same list, so showData changes it in place and then notifies the
     * adapter instead of handing over a new list.
     */
    List<OrderBaseEntity> orderList = new ArrayList<>();
    /**
     * Read from the arguments and passed to every page request and to the adapter, so one fragment
     * never mixes statuses.
     */
    int orderType;
    private int page = 1;
    /**
     * True only while a load-more request is pending; the failure callback uses it to tell a
     * failed next page from a failed refresh.
     */
    private boolean loadingMore;
    private int pageSize = 10;
    private OrderListAdapter adapter;
    private SuperRecyclerView rcyView;
    private View rlEmpty;

    public static OrderFragment newInstance(int orderType) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(View rootView) {
        // getArguments() is null unless the fragment was built through newInstance, and this line
        // would then throw.
        orderType = getArguments().getInt("orderType");
        rcyView = (SuperRecyclerView) rootView.findViewById(R.id.rcy_view);
        rlEmpty = rootView.findViewById(R.id.rl_empty);
        presenter = new OrderListPresenter(this);
        // Registered here and unregistered in onDestroyView, so each created view registers
        // exactly once.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rcyView.setLayoutManager(new LinearLayoutManager(getContext()));
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        adapter = new OrderListAdapter(getActivity(), orderList, orderType);
        adapter.setClickListener(new OrderFragmentItemListener(this));
        rcyView.setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        // refresh is public and also runs on events, and presenter stays null until initView has
        // run, so early calls do nothing.
        if (presenter == null) {
            return;
        }
        page = 1;
        loadingMore = false;
        presenter.loadOrderList(page, pageSize, orderType);
    }

    /** A cancelled, received or otherwise changed order: reload this tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ReflashEvent event) {
        refresh();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; if the request fails, loadDataFailureWithCode
        // moves it back.
        page++;
        loadingMore = true;
        presenter.loadOrderList(page, pageSize, orderType);
    }

    void confirmReceipt(String orderId) {
        DialogUtil.getInstance().showNormalDialog(getActivity(), null, "确定已经收到商品？", "取消", "确定", null, new OrderFragmentKeyListener(this, orderId));
    }

    void cancelOrder(String orderNo) {
        DialogUtil.getInstance().showNormalDialog(getActivity(), null, "确定取消当前订单？", "取消", "确定", null, new OrderFragmentStatusListener(this, orderNo));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showData(ObjModeBean modeBean) {
        loadingMore = false;
        rcyView.completeRefresh();
        rcyView.completeLoadMore();
        // Only a page-1 result replaces the rows, and later pages append; for example, a page of 3
        // orders with 2 goods each adds 3 × (1 + 2 + 1) = 12 rows.
        if (page == 1) {
            orderList.clear();
        }
        WrapList<OrderBean> wrap = (WrapList<OrderBean>) modeBean.getData();
        List<OrderBean> orders = wrap == null ? null : wrap.getList();
        if (orders != null) {
            for (OrderBean order : orders) {
                orderList.add(new OrderNormalItem(1, order));
                if (order.getOrderGoodsList() != null) {
                    for (GoodsBean goods : order.getOrderGoodsList()) {
                        orderList.add(new OrderBodyItem(2, order.getOrderId(), order.getStatus(), goods));
                    }
                }
                orderList.add(new OrderNormalItem(3, order));
            }
            // The count is in orders, not rows: 7 orders against a pageSize of 10 turns load-more
            // off. A null list leaves the no-more state as it was.
            rcyView.setNoMore(orders.size() < pageSize);
        }
        // The empty view depends on the whole accumulated list, so a short later page never shows
        // it.
        rlEmpty.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean modeBean) {
        // With CANCEL_ORDER_CODE 2, code 2 toasts the cancelled message and, for example, code 1
        // toasts the received message.
        Util.showToast(getActivity(), code == CANCEL_ORDER_CODE ? "订单已取消" : "已确定收货");
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // If a failed page-3 load-more drops page back to 2, the next load-more asks for 3 again;
        // a failed refresh leaves page at 1.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        rcyView.completeRefresh();
        rcyView.completeLoadMore();
        Util.showToast(getActivity(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in initView, so a destroyed view no longer receives refresh
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter exists only after initView, so this stays null-checked.
            presenter.detachView();
        }
    }
}
