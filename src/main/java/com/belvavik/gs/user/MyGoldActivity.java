/*
 * Shows the user's gold balance and a paged list of its records, and a tap on txt_use opens a
 * dialog for a QR code. onCreate binds the views, creates an IntegralPagePresenter and the list,
 * then loads page 1. List results are handled in loadDataOKWithCode with type 1, a QrBean result
 * in showData, and errors in loadDataFailureWithCode. The page counter and the loadingMore flag
 * are shared between the refresh and load-more callbacks and these result handlers, so that a
 * failed load-more can roll its page back.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.bean.QrBean;
import com.belvavik.gs.presenter.IntegralPagePresenter;
import com.belvavik.gs.uiadpter.GoldIntegralAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.QRCodeUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.widget.dialog.GoldQrDialog;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的金元宝
 */

public class MyGoldActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;


    private GoldIntegralAdapter adapter;
    private IntegralPagePresenter presenter;
    /**
     * The adapter holds this same list, so it is cleared and appended in place; a newly assigned
     * list would not reach the adapter.
     */
    private List<IntegralBean.ListBean> dataList = new ArrayList<>();
    /**
     * A 1-based page number sent to the presenter: onRefresh resets it to 1, onLoadMore adds one,
     * and a failed load-more takes that one back.
     */
    private int page = 1;
    /**
     * Also the end-of-data threshold: a first page with fewer than 50 rows marks the list as
     * having no more.
     */
    private int pageSize = 50;
    /**
     * True only from onLoadMore until its result arrives, so the failure handler knows whether the
     * page was advanced.
     */
    private boolean loadingMore = false;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.txt_use)
    TextView txtUse;
    private GoldQrDialog qrDialog;
    /**
     * Taken from qrDialog when a QR result arrives, and cleared again in onDestroy.
     */
    ImageView qrImage;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyGoldActivity.class);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreamColor("#F6EBCD");
        setContentView(R.layout.activity_my_gold_integral);
        // Must come after setContentView so the views exist, and before any bound field is used
        // below.
        ButterKnife.bind(this);
        commonTitleText.setText(getString(R.string.user_gold_integral));
        titleHead.setBackgroundColor(getResources().getColor(R.color.color_F6EBCD));
        // Created before initRecycler, because initRecycler ends in loadData, which calls the
        // presenter.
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
        // The decoration is given 1 dp converted to pixels for this screen.
        mRcyView.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.j(DisplayUtil.getInstance().dip2px(this, 1)));
        adapter = new GoldIntegralAdapter(this, dataList);
        mRcyView.setAdapter(adapter);
        loadData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showData(ObjModeBean o) {
        // Handles a QR result. It expects qrDialog to exist already, having been made by
        // onViewClicked. On code "0" the QrBean's string is drawn as an 80 dp bitmap into the
        // dialog's image; any other code shows the message as a toast; a null result only clears
        // the progress UI.
        DialogUtil.getInstance().dismissDialog();
        finishLoading();
        if (o != null && o.getCode().equals("0")) {
            QrBean datas = (QrBean) o.getData();
            qrImage = qrDialog.getQrImage();
            qrImage.setImageBitmap(QRCodeUtil.createQRCodeBitmap(datas.getQrCode(),
                    DisplayUtil.getInstance().dip2px(this, 80), "utf-8",
                    0, Color.BLACK, Color.WHITE, null,
                    null, 0.3f));

        } else if (o != null) {
            Util.showToast(this, o.getMsg());
        }
    }

    /**
     * Only type 1, the list result, is handled. Example: a refresh returns 30 rows, so page is 1,
     * the list is cleared, and since 30 < 50 no-more is set before the 30 rows are added. If page
     * 3 comes back empty, the rows already shown stay and no-more is set.
     */
    @Override
    public void loadDataOKWithCode(int type, ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        finishLoading();
        if (type == 1) {
            // The request succeeded, so the page added by onLoadMore stands.
            loadingMore = false;
            IntegralBean datas = (IntegralBean) o.getData();
            // The balance is rewritten from every list response, later pages included.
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
                // An empty first page swaps the list for the empty view; an empty later page only
                // stops further load-more.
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
     * A null bean leaves the previous balance text as it was.
     */
    private void showIntegral(IntegralBean datas) {
        if (datas == null) {
            return;
        }
        tvIntegralValue.setText(String.valueOf(datas.getJifenGold()));
    }

    private SpannableStringBuilder highlightText(String str, String needHighLightStr, int start) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF732E")), start, needHighLightStr.length() + start + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * Shows the shared progress dialog, which every result callback dismisses, then requests the
     * current page with pageSize rows.
     */
    private void loadData() {
        DialogUtil.getInstance().showDialog(this);
        presenter.loadIntegralList(page, pageSize, 2);
    }

    @Override
    public void loadDataFailureWithCode(int errorCode, String msg) {
        DialogUtil.getInstance().dismissDialog();
        finishLoading();
        // Only a failed load-more rolls the page back. Example: page is 2, onLoadMore makes it 3,
        // the request fails, and page returns to 2, so the next pull asks for page 3 again. A
        // failed refresh leaves page at 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        Util.showToast(this, msg);
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever was running; it does nothing
     * if the view field is null.
     */
    private void finishLoading() {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        // Clears loadingMore as well, so a failed refresh never decrements the page.
        page = 1;
        loadingMore = false;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and loadingMore marks it for rollback on
        // failure.
        page++;
        loadingMore = true;
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared progress dialog so it does not stay up after this activity is gone.
        DialogUtil.getInstance().dismissDialog();
        if (presenter != null) {
            // Detaches this view from the presenter and drops the reference.
            presenter.detachView();
            presenter = null;
        }
        if (qrImage != null) {
            qrImage = null;
        }
    }

    @OnClick(R.id.txt_use)
    public void onViewClicked() {
        // A new dialog is made on each tap. The QR request is sent after show, so showData has a
        // dialog to fill.
        qrDialog = new GoldQrDialog(this, R.style.dialog_goods_select);
        qrDialog.show();
        presenter.loadQrCode();
    }
}
