/*
 * Shows the member's silver points, a list of its records with pull-to-refresh and load-more, and
 * a QR code for the points in a dialog. List replies arrive in loadDataOKWithCode with type 1 and
 * the QR code arrives in showData. Failures of either arrive in loadDataFailureWithCode. List
 * replies and failures stop both list indicators. page and loadingMore carry the paging state
 * between calls: a refresh resets page to 1 so the reply replaces the list. A load-more raises
 * page first so the reply appends, and a failed load-more lowers page again.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.bean.QrBean;
import com.belvavik.gs.presenter.IntegralPresenter;
import com.belvavik.gs.uiadpter.IntegralRecordAdapter;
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
 * 我的银积分: the silver balance, its records page by page, and its QR code in a dialog.
 */
public class MySliveActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    @BindView(R.id.txt_use)
    TextView txtUse;

    private IntegralRecordAdapter adapter;
    private IntegralPresenter presenter;
    /**
     * The list is never reassigned; it is cleared and refilled in place before each
     * notifyDataSetChanged.
     */
    private List<IntegralBean.ListBean> dataList = new ArrayList<>();
    private int page = 1;
    /**
     * This is also the last-page test: a page shorter than this turns load-more off.
     */
    private int pageSize = 50;
    private GoldQrDialog qrDialog;
    /**
     * The flag is true only from onLoadMore until its reply, so a failure knows whether page was
     * raised.
     */
    private boolean loadingMore;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MySliveActivity.class));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_slive);
        ButterKnife.bind(this);
        commonTitleText.setText("我的银积分");
        presenter = new IntegralPresenter(this);
        iPresenter = presenter;
        mRcyView.setLayoutManager(new LinearLayoutManager(this));
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        adapter = new IntegralRecordAdapter(this, dataList);
        mRcyView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        DialogUtil.getInstance().showDialog(this);
        presenter.loadIntegralList(page, pageSize, 1);
    }

    @Override
    public void showData(ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        // The image is drawn only for a success while a dialog with its image view exists; any
        // other non-null reply, success included, is shown as a toast.
        if (o != null && o.getCode().equals("0") && qrDialog != null && qrDialog.getQrImage() != null) {
            QrBean datas = (QrBean) o.getData();
            // The code is an 80 dp square, drawn in black on white.
            qrDialog.getQrImage().setImageBitmap(QRCodeUtil.createQRCodeBitmap(datas.getQrCode(),
                    DisplayUtil.getInstance().dip2px(this, 80), "utf-8",
                    0, Color.BLACK, Color.WHITE, null, null, 0.3f));
        } else if (o != null) {
            Util.showToast(this, o.getMsg());
        }
    }

    @Override
    public void loadDataOKWithCode(int type, ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        finishLoading();
        if (type == 1) {
            loadingMore = false;
        }
        // Other types, a null reply or a reply with no data change nothing once the indicators
        // have stopped.
        if (type != 1 || o == null || o.getData() == null) {
            return;
        }
        IntegralBean datas = (IntegralBean) o.getData();
        // The cast drops any fraction, so 12.9 points would show as 12.
        tvIntegralValue.setText(String.valueOf((int) datas.getJifenSilver()));
        if (page == 1) {
            dataList.clear();
        }
        if (datas.getList() != null) {
            dataList.addAll(datas.getList());
        }
        // For example, 37 rows end paging; exactly 50 rows leave it on, and the next page ends it
        // if that page comes back empty.
        if (datas.getList() == null || datas.getList().size() < pageSize) {
            mRcyView.setNoMore(true);
        }
        adapter.notifyDataSetChanged();
        rlEmpty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
        mRcyView.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadDataFailureWithCode(int errorCode, String msg) {
        DialogUtil.getInstance().dismissDialog();
        finishLoading();
        // This undoes onLoadMore's increment: if page 3 fails, page goes back to 2, and the next
        // load-more asks for 3 again. A failed refresh stays on page 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        Util.showToast(this, msg);
    }

    private void finishLoading() {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadingMore = true;
        page++;
        loadData();
    }

    /**
     * Shows the dialog first, then requests the QR code; showData fills in the image.
     */
    @OnClick(R.id.txt_use)
    public void onViewClicked() {
        qrDialog = new GoldQrDialog(this, R.style.dialog_goods_select);
        qrDialog.show();
        presenter.loadQrCode();
    }
}
