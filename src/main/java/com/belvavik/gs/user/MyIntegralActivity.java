/*
 * Shows the user's points balance and a paged list of point records, with pull-to-refresh and
 * load-more. onCreate binds the views, creates an IntegralPagePresenter and loads page 1 of 50
 * rows. List results are handled in loadDataOKWithCode with type 1, and errors in
 * loadDataFailureWithCode. The page field is shared by onRefresh, onLoadMore and the failure
 * handler, which steps it back after a failed later page.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.presenter.IntegralPagePresenter;
import com.belvavik.gs.uiadpter.IntegralRecordAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分
 */

public class MyIntegralActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    private IntegralRecordAdapter adapter;
    private IntegralPagePresenter presenter;
    /**
     * The adapter holds this same list, so it is only cleared and appended in place.
     */
    private List<IntegralBean.ListBean> dataList = new ArrayList<>();
    /**
     * A 1-based page number: onRefresh resets it, onLoadMore advances it, and a failure past page
     * 1 steps it back.
     */
    private int page = 1;
    /**
     * Also the end-of-data threshold for the first page: fewer than 50 rows sets no-more.
     */
    private int pageSize = 50;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyIntegralActivity.class);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        ButterKnife.bind(this);
        commonTitleText.setText(getString(R.string.user_integral));
        // Created before initRecycler, whose final loadData call uses it.
        presenter = new IntegralPagePresenter(this);
        initRecycler();
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(linearLayoutManager);
        mRcyView.setRefreshEnabled(true);//true==可以刷新
        mRcyView.setLoadMoreEnabled(true);//true==可以加载
        mRcyView.setLoadingListener(this);
        mRcyView.setRefreshProgressStyle(23);//下拉动画样式
        mRcyView.setLoadingMoreProgressStyle(17);//上拉加载动画样式
        mRcyView.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.j(DisplayUtil.getInstance().dip2px(this, 1)));
        adapter = new IntegralRecordAdapter(this, dataList);
        mRcyView.setAdapter(adapter);
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showData(ObjModeBean o) {
        // Only clears the progress dialog and list indicators; the result object is not read here.
        DialogUtil.getInstance().dismissDialog();
        finishLoading();
    }

    /**
     * Example: page 1 returns 12 rows, so the list is cleared, no-more is set because 12 < 50, and
     * the 12 rows are shown. Page 2 returning 50 rows adds them to the first page. An empty later
     * page keeps the shown rows and only sets no-more.
     */
    @Override
    public void loadDataOKWithCode(int type, ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        finishLoading();
        if (type == 1) {
            IntegralBean datas = (IntegralBean) o.getData();
            showIntegral(datas);
            if (datas.getList() != null && datas.getList().size() > 0) {
                rlEmpty.setVisibility(View.GONE);
                mRcyView.setVisibility(View.VISIBLE);
                if (page == 1) {
                    dataList.clear();
                    if (datas.getList().size() < pageSize) {
                        mRcyView.setNoMore(true);
                    }
                }
                dataList.addAll(datas.getList());
                adapter.notifyDataSetChanged();
            } else {
                // With no rows on the first page the list is emptied and hidden behind the empty
                // view.
                if (page == 1) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    rlEmpty.setVisibility(View.VISIBLE);
                    mRcyView.setVisibility(View.GONE);
                } else {
                    mRcyView.setNoMore(true);
                }
            }
        }
    }

    /**
     * Shows the points value from getJifen; a null bean leaves the text unchanged.
     */
    private void showIntegral(IntegralBean datas) {
        if (datas == null ) {
            return;
        }
        tvIntegralValue.setText(String.valueOf(datas.getJifen()));
    }

    private SpannableStringBuilder highlightText(String str, String needHighLightStr, int start) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF732E")), start, needHighLightStr.length() + start + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * Shows the shared progress dialog and requests the current page with pageSize rows.
     */
    private void loadData() {
        DialogUtil.getInstance().showDialog(this);
        presenter.loadIntegralList(page, pageSize, 1);
    }

    @Override
    public void loadDataFailureWithCode(int errorCode, String msg) {
        DialogUtil.getInstance().dismissDialog();
        finishLoading();
        // Any failure past page 1 steps back one page. Example: page 2 becomes 3 on load-more,
        // fails, and returns to 2. A failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        Util.showToast(this, msg);
    }

    /**
     * Stops both indicators, whichever was running; it does nothing if the view field is null.
     */
    private void finishLoading() {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        // Restarts from the first page; the result handler then clears the old rows.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; the failure handler undoes it.
        page++;
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared progress dialog, then detaches from the presenter and drops it.
        DialogUtil.getInstance().dismissDialog();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }
}
