/*
 * Shows the amount due, lets the user pick WeChat, Alipay or the wallet from a fixed three-row
 * list, and pays the order through PayPresenter. The intent gives the amount, points and order id,
 * and a logged-in user's wallet balance is loaded into the wallet row. A pay tap shows a progress
 * dialog, then asks for a wallet payment directly or for the server's pay data for the other two
 * ways. The result codes then open WeChat's client, run Alipay through AliPayHelper, or go to
 * PayResultActivity. Every result dismisses the dialog first.
 */
package com.belvavik.gs.shoppingcart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.bean.PayBean;
import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.bean.order.PayWay;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.presenter.PayPresenter;
import com.belvavik.gs.shoppingcart.adapter.PayMethodAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付：选择支付方式并支付订单
 */
public class PayActivity extends TranSlucentActivity implements IObjModeView, AliPayHelper.PayResultListener, View.OnClickListener {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    PayMethodAdapter adapter;
    /**
     * Rows sit at index 0 for WeChat, 1 for Alipay and 2 for the wallet; loadDataOKWithCode
     * replaces index 2, so this order must stay.
     */
    private List<PayBean> payList = new ArrayList<>();
    private PayPresenter presenter;
    private double orderAmount;
    private int jifen;
    private String orderId;
    private TextView tvPayMoney;

    public static void startInstance(Activity activity, double orderAmount, int jifen, String orderId, int giveJifen) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("orderAmount", orderAmount);
        intent.putExtra("jifen", jifen);
        intent.putExtra("orderId", orderId);
        intent.putExtra("giveJifen", giveJifen);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        orderAmount = getIntent().getDoubleExtra("orderAmount", 0);
        jifen = getIntent().getIntExtra("jifen", 0);
        orderId = getIntent().getStringExtra("orderId");
        ((TextView) findViewById(R.id.common_title_text)).setText("支付订单");
        tvPayMoney = (TextView) findViewById(R.id.tv_pay_money);
        // With no points only the amount is shown, otherwise the amount and the points;
        // String.valueOf prints the double, so an amount of 10 shows as 10.0.
        tvPayMoney.setText(jifen == 0 ? getString(R.string.rmb, String.valueOf(orderAmount))
                : getString(R.string.rmb_integral, String.valueOf(orderAmount), jifen));
        findViewById(R.id.btn_pay).setOnClickListener(this);

        // Balances start at 0 until the wallet load replaces the wallet row.
        payList.add(new PayBean(PayWay.WX_PAY, 0));
        payList.add(new PayBean(PayWay.ALI_PAY, 0));
        payList.add(new PayBean(PayWay.WALLET, 0));
        SuperRecyclerView rcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        adapter = new PayMethodAdapter(this, payList);
        adapter.setOnItemClickListener(new PayItemClickListener(this));
        rcyView.setAdapter(adapter);

        presenter = new PayPresenter(this);
        // Also stored in the inherited iPresenter field, next to the typed reference used in this
        // class.
        iPresenter = presenter;
        // Without a current user no wallet request is made, and the wallet row keeps a balance of
        // 0.
        if (Util.getCurrentUser() != null) {
            presenter.loadWallet();
        }
    }

    @Override
    public void onClick(View v) {
        // Reads the adapter's selected row; for WeChat or Alipay the pay way's value goes to the
        // server.
        PayWay payWay = payList.get(adapter.getSelectedIndex()).getPayWay();
        DialogUtil.getInstance().showDialog(this);
        if (payWay == PayWay.WALLET) {
            presenter.requestPayLan(orderId);
        } else {
            presenter.loadPayInfo(orderId, payWay.getValue());
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean modeBean) {
        DialogUtil.getInstance().dismissDialog();
        // Code 4 carries a WalletBean, 5 goes straight to the result screen, 1 carries the fields
        // of a WeChat PayReq and 2 carries Alipay order info.
        if (code == 4) {
            WalletBean wallet = (WalletBean) modeBean.getData();
            if (wallet != null) {
                payList.set(2, new PayBean(PayWay.WALLET, wallet.getBalance()));
                adapter.notifyDataSetChanged();
            }
        } else if (code == 5) {
            paySuccess();
        } else if (code == 1) {
            // 微信支付：结果由微信客户端回调，未回调时订单保持待付款
            OrderResult result = (OrderResult) modeBean.getData();
            IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
            // The app is registered under the same id that the request carries, before sendReq.
            api.registerApp(WX_APP_ID);
            PayReq req = new PayReq();
            req.appId = WX_APP_ID;
            req.partnerId = result.getPartnerId();
            req.prepayId = result.getPrepayId();
            req.nonceStr = result.getNonceStr();
            req.timeStamp = result.getTimeStamp();
            req.packageValue = result.getPackageValue();
            req.sign = result.getSign();
            // sendReq runs only when the client is installed; a false result from it shows the
            // same toast.
            if (!api.isWXAppInstalled() || !api.sendReq(req)) {
                Util.showToast(this, "请先安装微信客户端");
            }
        } else if (code == 2) {
            OrderResult result = (OrderResult) modeBean.getData();
            // This activity is passed as both arguments, and its onAliPayResult takes the outcome.
            new AliPayHelper(this, this).pay(result.getOrderInfo());
        }
    }

    @Override
    public void onAliPayResult(int result) {
        // Only success moves on; a cancel or any other code keeps the user here to try again.
        if (result == AliPayHelper.RESULT_SUCCESS) {
            paySuccess();
        } else if (result == AliPayHelper.RESULT_CANCELED) {
            Util.showToast(this, "支付已取消");
        } else {
            Util.showToast(this, "支付失败");
        }
    }

    private void paySuccess() {
        // The result screen gets the order id, the NORMAL sale type value and the amount; finish
        // removes this screen so that going back does not return to a paid order.
        PayResultActivity.startInstance(this, orderId, SaleType.NORMAL.getValue(), orderAmount);
        finish();
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }
}
