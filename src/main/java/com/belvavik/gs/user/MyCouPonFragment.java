/*
 * Lists the signed-in member's coupons for one use state, which is passed in through the fragment
 * arguments. initView sets up a list with pull to refresh but no load more, and initData creates
 * CouponPresenter and loads. Each pull to refresh loads again, and showData replaces the whole
 * list with the answer. With no signed-in user, the login screen opens instead of a request.
 */
package com.belvavik.gs.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.CouponBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.home.adpter.CouponAdapter;
import com.belvavik.gs.presenter.CouponPresenter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's coupons in one use state ("0" unused, "1" used).
 */
public class MyCouPonFragment extends BaseFragment implements IObjModeView, SuperRecyclerView.LoadingListener {

    private SuperRecyclerView mRcyView;
    private View rlEmpty;
    /**
     * Also handed to the adapter in initView, so it is cleared and refilled in place, never
     * replaced.
     */
    List<CouponBean> couponList = new ArrayList<>();
    private CouponAdapter adapter;
    private CouponPresenter presenter;
    private String useState;

    public static MyCouPonFragment newInstance(String useState) {
        MyCouPonFragment fragment = new MyCouPonFragment();
        Bundle args = new Bundle();
        args.putString("use_state", useState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    protected void initView(View rootView) {
        // Without arguments the fragment shows unused coupons ("0").
        useState = getArguments() == null ? "0" : getArguments().getString("use_state");
        mRcyView = (SuperRecyclerView) rootView.findViewById(R.id.rcy_view);
        rlEmpty = rootView.findViewById(R.id.rl_empty);
        mRcyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcyView.setRefreshEnabled(true);
        // The request carries no page, so only pull to refresh is turned on.
        mRcyView.setLoadMoreEnabled(false);
        mRcyView.setLoadingListener(this);
        adapter = new CouponAdapter(getActivity(), couponList);
        mRcyView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new CouponPresenter(this);
        loadData();
    }

    private void loadData() {
        SignInfo user = Util.getCurrentUser();
        if (user == null) {
            LoginActivity.startActivity(getActivity());
            return;
        }
        presenter.loadBanks(String.valueOf(user.getUid()), useState);
    }

    /**
     * The call's answer is untyped, so its data (a list of maps) is read again as coupons.
     */
    @Override
    public void showData(ObjModeBean bean) {
        // Drops a reply when the list view was never found.
        if (mRcyView == null) {
            return;
        }
        mRcyView.completeRefresh();
        couponList.clear();
        if (bean.getData() != null) {
            Gson gson = new Gson();
            // Writing the untyped data back to JSON and parsing it with a TypeToken turns each map
            // into a CouponBean; an empty JSON array gives an empty list.
            List<CouponBean> list = gson.fromJson(gson.toJson(bean.getData()),
                    new TypeToken<List<CouponBean>>() { }.getType());
            couponList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The empty view shows whenever the refill leaves no coupons, including when the data
        // field is null.
        rlEmpty.setVisibility(couponList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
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
            presenter = null;
        }
    }
}
