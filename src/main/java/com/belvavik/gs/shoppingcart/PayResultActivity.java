/*
 * Shows a pay or points-exchange result with the amount, then a two-column grid of recommended
 * goods fed by PayResultPresenter. onCreate reads the extras set by startInstance, builds the grid
 * and adapter over dataList, and asks for the first page. The presenter answers through
 * loadDataOKWithCode or loadDataFailureWithCode, and both end the list's refresh and load-more
 * spinners. Both bottom buttons close the screen.
 */
package com.belvavik.gs.shoppingcart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SearchBean;
import com.belvavik.gs.bean.SearchHisBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.presenter.PayResultPresenter;
import com.belvavik.gs.uiadpter.SearchResultAdapter;
import com.belvavik.gs.user.OrderListActivity;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果，下方为推荐商品
 */
public class PayResultActivity extends TranSlucentActivity implements IObjModeView {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;

    /**
     * Shared with the adapter by reference: results are added here and the adapter is only
     * notified, never handed a new list.
     */
    List<SearchHisBean> dataList = new ArrayList<>();
    int page = 1;
    private int pageSize = 10;
    private SearchResultAdapter adapter;
    private PayResultPresenter presenter;

    public static void startInstance(Activity activity, String orderNo, int saleType, double payAmount) {
        Intent intent = new Intent(activity, PayResultActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("saleType", saleType);
        intent.putExtra("payAmount", payAmount);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        // A missing saleType falls back to NORMAL, so only an explicit INTEGRAL value switches the
        // texts to the exchange wording.
        boolean integral = getIntent().getIntExtra("saleType", SaleType.NORMAL.getValue()) == SaleType.INTEGRAL.getValue();
        commonTitleText.setText(integral ? "兑换结果" : "支付结果");
        tvPayResult.setText(integral ? "兑换成功" : "支付成功");
        // The amount goes through String.valueOf(double): 12.5 shows as 12.5 and 12 as 12.0;
        // without the extra it shows 0.0.
        tvPayMoney.setText(getString(R.string.rmb, String.valueOf(getIntent().getDoubleExtra("payAmount", 0))));

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new PayResultSpanSizeLookup(this));
        mRcyView.setLayoutManager(manager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(new PayResultRefreshListener(this));
        adapter = new SearchResultAdapter(this, dataList);
        adapter.setOnItemClickListener(new PayResultItemClickListener(this));
        mRcyView.setAdapter(adapter);
        presenter = new PayResultPresenter(this);
        iPresenter = presenter;
        loadData();
    }

    /**
     * Requests whichever page the page field holds, always pageSize (10) items long.
     */
    void loadData() {
        presenter.loadRecommendList(page, pageSize);
    }

    @OnClick({R.id.tv_look_order, R.id.tv_back_home})
    void onViewClicked(View view) {
        // Only the look-order button opens the order list first; both buttons then finish this
        // screen.
        if (view.getId() == R.id.tv_look_order) {
            OrderListActivity.startInstance(this, -1);
        }
        finish();
        Util.changeViewOutAnim(this);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean modeBean) {
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        SearchBean bean = (SearchBean) modeBean.getData();
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            dataList.clear();
        }
        if (bean != null && bean.getList() != null) {
            dataList.addAll(bean.getList());
            // A short page ends paging: 7 items against a pageSize of 10 sets no-more, while
            // exactly 10 leaves load-more on. A null result or null list leaves the flag as it
            // was.
            mRcyView.setNoMore(bean.getList().size() < pageSize);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        // The list already shown stays as it is; only the message appears.
        Util.showToast(this, msg);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }
}
