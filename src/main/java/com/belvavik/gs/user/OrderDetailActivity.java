/*
 * Shows one order's details, loaded through a presenter, and offers the action that fits its
 * status: pay, confirm receipt, cancel or request an invoice. onCreate reads the order number and
 * status from the intent, binds views, lays out buttons for that status and asks the presenter to
 * load; showData then fills the screen and replaces the status with the loaded one. Clicks pass
 * through onViewClick to payment, dialogs or the invoice screen, and presenter successes return
 * through loadDataOKWithCode, keyed by request codes, which chain another call, reload or close
 * the screen. Refresh events received between onCreate and onDestroy trigger reloads.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.ExpressageBean;
import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.bean.order.GoodsBean;
import com.belvavik.gs.bean.order.OrderDetailBean;
import com.belvavik.gs.bean.order.OrderStatus;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.bean.order.TranslatePrePay;
import com.belvavik.gs.presenter.OrderDetailPresenter;
import com.belvavik.gs.shoppingcart.PayActivity;
import com.belvavik.gs.shoppingcart.PayResultActivity;
import com.belvavik.gs.user.adapter.OrderGoodsAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.MainEvent;
import com.belvavik.gs.util.event.ReflashEvent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailActivity extends TranSlucentActivity implements IObjModeView {

    /**
     * startInstance writes this key and onCreate reads it; the status extra uses the literal
     * "orderType" at both ends, so the two places must change together.
     */
    private static final String ORDER_NO_KEY = "orderNo";

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.rl_express_info)
    RelativeLayout rlExpressInfo;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.tv_express_number)
    TextView tvExpressNumber;
    @BindView(R.id.ll_express_info)
    LinearLayout llExpressInfo;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_express_price)
    TextView tvExpressPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_comfirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_note)
    LinearLayout layoutNote;
    @BindView(R.id.tv_note)
    TextView tvNote;

    @BindView(R.id.lin_coupon)
    LinearLayout linCoupon;
    @BindView(R.id.tv_all_coupon)
    TextView tvAllCoupon;
    /**
     * Request codes handed to the presenter and matched in loadDataOKWithCode to decide what
     * follows a successful call; they must stay distinct from each other.
     */
    final int CANCEL_ORDER_CODE = 101;
    final int CONFIRM_RECEIPT_CODE = 102;
    private final int PAY_INTEGRAL_CODE = 103;
    private final int INTEGRAL_RESULT_CODE = 104;
    private final int PAY_CONFIRM_CODE = 105;

    private OrderGoodsAdapter goodsAdapter;
    /**
     * Created in onCreate only after the views and adapter exist, because the loaded result
     * arrives in showData, which uses both.
     */
    OrderDetailPresenter presenter;

    /**
     * 商品列表
     */
    List<GoodsBean> goodsList = new ArrayList<>();
    private String orderNo;
    /**
     * 订单状态
     */
    private int orderStatus = OrderStatus.ORDER_ALL.getValue();
    /**
     * Null until showData receives a non-null detail; the payment and invoice paths check it
     * before use.
     */
    private OrderDetailBean orderDetail;
    /**
     * Stays -1 until a loaded detail supplies the id.
     */
    int orderId = -1;

    /**
     * 入口
     *
     * @param activity
     * @param orderNo
     * @param orderStatus
     */
    public static void startInstance(Activity activity, String orderNo, int orderStatus) {
        // The status passed here drives the first button layout, before the server's status is
        // known.
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra(ORDER_NO_KEY, orderNo);
        intent.putExtra("orderType", orderStatus);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding has to come before refreshStatusViews and setupRecyclerView, which both touch
        // bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        orderNo = intent.getStringExtra(ORDER_NO_KEY);
        orderStatus = intent.getIntExtra("orderType",
                OrderStatus.ORDER_ALL.getValue());
        // Drawn from the intent's status first so the buttons appear at once; showData redraws
        // them with the loaded status.
        refreshStatusViews();
        setupRecyclerView();
        presenter = new OrderDetailPresenter(this);
        presenter.loadOrderDetail(orderNo, orderStatus);
    }

    /**
     * 根据商品的状态，刷新对应的布局
     */
    private void refreshStatusViews() {
        //标题
        commonTitleText.setText(getString(R.string.order_detail));
        //订单号为空时提示订单不存在
        if (TextUtils.isEmpty(orderNo)) {
            // With no order number there is nothing to load, so only the dialog appears and the
            // buttons keep whatever state the layout gives them.
            showOrderNotFoundDialog();
            return;
        }

        //未支付的时候，无支付时间，无支付方式
        int state = orderStatus == OrderStatus.WAIT_PAY.getValue() ? View.GONE : View.VISIBLE;
        llPayTime.setVisibility(state);
        llPayWay.setVisibility(state);

        // Each branch sets only the buttons it names: WAIT_RECEIVE leaves tvCancel at its previous
        // visibility, and a status matching no branch changes neither button.
        if (orderStatus == OrderStatus.COMPLETE.getValue() || orderStatus == OrderStatus
                .ORDER_APPRAISE.getValue()) {
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText("申请开票");
            tvCancel.setVisibility(View.GONE);
        } //待支付
        else if (orderStatus == OrderStatus.WAIT_PAY.getValue()) {
            tvConfirm.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvConfirm.setText("去支付");
        } //这两种状态不需要做按钮动作
        else if (orderStatus == OrderStatus.WAIT_SEND.getValue() || orderStatus == OrderStatus
                .ORDER_WAIT.getValue()) {
            tvConfirm.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        } //待收货需要收货
        else if (orderStatus == OrderStatus.WAIT_RECEIVE.getValue()) {
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText("确认收货");
        }
    }

    private void setupRecyclerView() {
        mRcyView.setLayoutManager(new NonScrollingLinearLayoutManager(this, this, 1, false));
        // With nested scrolling off, the list moves with the enclosing page; refresh and load-more
        // are disabled because goods arrive all at once in showData.
        mRcyView.setNestedScrollingEnabled(false);
        mRcyView.setHasFixedSize(true);
        mRcyView.setFocusable(false);
        mRcyView.setRefreshEnabled(false);
        mRcyView.setLoadMoreEnabled(false);
        goodsAdapter = new OrderGoodsAdapter(this, goodsList);
        // The adapter gets the intent status here and is updated again once the detail loads.
        goodsAdapter.setOrderStatus(orderStatus);
        mRcyView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OrderDetailGoodsClickListener(this));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)/*刷新*/
    public void onScanEvent(ReflashEvent eventbean) {
        // Event types 5 and 6 both reload with the current order number and status; other types
        // are ignored, and delivery on the main thread lets the reload start from the UI thread.
        if (eventbean.getType() == 5) {
            presenter.loadOrderDetail(orderNo, orderStatus);
        }
        else if (eventbean.getType() == 6) {
            //获取订单状态
            presenter.loadOrderDetail(orderNo, orderStatus);
        }
    }


    @Override
    public void showData(ObjModeBean modeBean) {
        // Any exception while filling the views, including the data failing the cast to
        // OrderDetailBean, is only printed, leaving the screen partly filled.
        try {
            orderDetail = (OrderDetailBean) modeBean.getData();
            if (orderDetail != null) {
                orderId = orderDetail.getOrderId();
                // The loaded status replaces the intent value before the buttons are redrawn, so
                // later clicks act on the server's status.
                orderStatus = orderDetail.getStatus();
                goodsAdapter.setOrderStatus(orderStatus);
                refreshStatusViews();
                // A nonzero invoice status forces the confirm button visible with the server's
                // label, overriding whatever refreshStatusViews chose for the order status.
                if (orderDetail.getInvoiceStatus() != 0) {
                    tvConfirm.setVisibility(View.VISIBLE);
                    tvConfirm.setText(orderDetail.getInvoiceStatusStr());
                }


                tvUserInfo.setText(orderDetail.getReceiverName() + "\t" + orderDetail
                        .getReceiverMobile());
                tvUserAddress.setText(orderDetail.getReceiverAddress());

                // No delivery company hides the whole express block; a missing tracking number
                // still shows the block with an empty number.
                if (TextUtils.isEmpty(orderDetail.getDeliveryCompany())) {
                    rlExpressInfo.setVisibility(View.GONE);
                } else {
                    rlExpressInfo.setVisibility(View.VISIBLE);
                    tvExpressCompany.setText(getString(R.string.express_company, orderDetail
                            .getDeliveryCompany()));
                    tvExpressNumber.setText(getString(R.string.express_number, TextUtils.isEmpty
                            (orderDetail.getDeliverySn()) ? "" : orderDetail.getDeliverySn()));
                }

                //区分商品还是积分
                int saleType = orderDetail.getOrderGoodsList() == null || orderDetail.getOrderGoodsList().isEmpty()
                        ? -1 : orderDetail.getOrderGoodsList().get(0).getSaleType();

                // Example: first item integral with saleJifen 200 gives the goods line from
                // R.string.integral with "200"; any other type uses goodsAmount with R.string.rmb.
                if (saleType == SaleType.INTEGRAL.getValue()) {
                    tvGoodsPrice.setText(getString(R.string.integral, String.valueOf(orderDetail
                            .getSaleJifen())));
                } else {
                    tvGoodsPrice.setText(getString(R.string.rmb, String.valueOf(orderDetail
                            .getGoodsAmount())));
                }

                // Either condition counts as free shipping, so a roadFee of 0 shows free shipping
                // even when isFreeSend is not 1.
                if (orderDetail.getIsFreeSend() == 1 || orderDetail.getRoadFee() == 0) {
                    tvExpressPrice.setText("包邮");
                } else {
                    tvExpressPrice.setText(getString(R.string.rmb, String.valueOf(orderDetail
                            .getRoadFee())));
                }

                // Integral orders show points only when payAmount is 0, otherwise cash plus
                // points; cash orders show the coupon row and a coupon total when coupon is above
                // 0, otherwise hide the row.
                if (saleType == SaleType.INTEGRAL.getValue()) {
                    if (orderDetail.getPayAmount() == 0) {
                        tvAllPrice.setText(getString(R.string.integral, String.valueOf(orderDetail
                                .getSaleJifen())));
                    } else {
                        tvAllPrice.setText(getString(R.string.rmb_integral, String.valueOf
                                (orderDetail.getPayAmount()), orderDetail.getSaleJifen()));
                    }
                } else {

                    if (orderDetail.getCoupon() > 0) {
                        linCoupon.setVisibility(View.VISIBLE);
                        tvAllCoupon.setText(orderDetail.getCoupon() + "");
                        tvAllPrice.setText(getString(R.string.coupon_integral, String.valueOf
                                (orderDetail.getPayAmount()), orderDetail.getCoupon() + ""));
                    } else {
                        linCoupon.setVisibility(View.GONE);
                        tvAllPrice.setText(getString(R.string.rmb, String.valueOf(orderDetail
                                .getPayAmount())));
                    }
                }

                tvOrderTime.setText(orderDetail.getCreateTime());
                tvPayTime.setText(orderDetail.getPayTime());
                tvPayWay.setText(orderDetail.getPayWayStr());
                tvOrderNumber.setText(orderDetail.getOrderSn());
                // The note row is only ever made visible here, so once shown it stays shown across
                // reloads.
                if (!TextUtils.isEmpty(orderDetail.getNote())) {
                    layoutNote.setVisibility(View.VISIBLE);
                    tvNote.setText("备注:\n" + orderDetail.getNote());
                }

                // A null goods list keeps the previous items, a non-null one replaces them, and
                // the adapter is notified in both cases.
                if (orderDetail.getOrderGoodsList() != null) {
                    goodsList.clear();
                    goodsList.addAll(orderDetail.getOrderGoodsList());
                }

                goodsAdapter.notifyDataSetChanged();
            } else {
                showOrderNotFoundDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示物流信息
     * 1.查询没有数据
     * 2.查询有数据
     */
    private void showExpressList(List<ExpressageBean> expressageBeanList) {
        //判空
        if (null == expressageBeanList || expressageBeanList.isEmpty()) {
            return;
        }

        //动态添加
        llExpressInfo.removeAllViews();
        LinearLayout.LayoutParams layoutParams = null;
        //遍历
        for (int i = 0; i < expressageBeanList.size(); i++) {
            ExpressageBean bean = expressageBeanList.get(i);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout
                    .activity_order_detail_item, null);
            //对控件的控制
            TextView expressCompany, expressNumber;

            expressCompany = (TextView) view.findViewById(R.id.tv_express_company);
            expressNumber = (TextView) view.findViewById(R.id.tv_express_number);
            expressCompany.setText(getString(R.string.express_company, bean
                    .getDeliveryCompany()));
            expressNumber.setText(getString(R.string.express_number, TextUtils.isEmpty(bean
                    .getDeliverySn()) ? "" : bean.getDeliverySn()));

            if (i > 0) {
                layoutParams.setMargins(0, DisplayUtil.getInstance().dip2px(OrderDetailActivity.this, 10.0F), 0, 0);
            }

            // Each row carries its bean as the tag and gets its own listener instance holding this
            // activity.
            view.setTag(bean);
            view.setOnClickListener(new OrderDetailExpressClickListener(OrderDetailActivity.this));

            llExpressInfo.addView(view, layoutParams);
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean modeBean) {
        // Cancel and confirm-receipt show a toast, post ReflashEvent(4) and fall through to
        // finish; PAY_INTEGRAL and PAY_CONFIRM return early and keep the screen open; any other
        // code also finishes.
        if (code == CANCEL_ORDER_CODE) {
            Toast.makeText(this, "订单已取消", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new ReflashEvent(4));
        } else if (code == CONFIRM_RECEIPT_CODE) {
            Toast.makeText(this, "已确定收货", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new ReflashEvent(4));
        } else if (code == PAY_INTEGRAL_CODE) {
            // Trace: an all-integral unpaid order with payAmount 0 calls loadPayInfo with 103,
            // success here calls payOrderByLancall with 104, and success for 104 opens
            // PayResultActivity and closes this screen.
            presenter.payOrderByLancall(INTEGRAL_RESULT_CODE, orderNo);
            return;
        } else if (code == INTEGRAL_RESULT_CODE) {
            PayResultActivity.startInstance(this, orderNo, SaleType.INTEGRAL.getValue(), 0);
        } else if (code == PAY_CONFIRM_CODE) {
            presenter.loadOrderDetail(orderNo, orderStatus);
            return;
        }
        finish();
        Util.changeViewOutAnim(this);
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // Every failed request, whatever its code, only shows the message; no state changes and
        // the screen stays open.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @OnClick({R.id.tv_comfirm, R.id.tv_cancel})
    void onViewClick(View view) {
        // Blocks both buttons while the status is still the ORDER_ALL fallback.
        if (orderStatus == OrderStatus.ORDER_ALL.getValue()) {
            Toast.makeText(this, "订单信息获取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_comfirm:
                handleConfirmAction();
                break;
            case R.id.tv_cancel:
                showCancelDialog();
                break;
        }
    }

    private void handleConfirmAction() {
        if (orderStatus == OrderStatus.WAIT_PAY.getValue()) {
            if (orderDetail == null) {
                Toast.makeText(this, "订单信息获取失败", Toast.LENGTH_SHORT).show();
                return;
            }
            boolean isOneIntegral = true;
            // isOneIntegral stays true when every item is integral and also when the goods list is
            // empty.
            for (GoodsBean cycleBean : orderDetail.getOrderGoodsList()) {
                if (cycleBean.getSaleType() != SaleType.INTEGRAL.getValue()) {
                    isOneIntegral = false;
                    break;
                }
            }

            // Only an all-integral order with zero cash amount takes the points-only route; every
            // other unpaid order goes on to PayActivity.
            if (isOneIntegral) {
                if (orderDetail.getPayAmount() == 0) {
                    presenter.loadPayInfo(PAY_INTEGRAL_CODE, orderNo, SaleType.INTEGRAL.getValue());
                    return;
                }
            }
            // Example: an integral item priced 50 bought twice and a cash item with giveJifen 5
            // bought three times give price 100 and give_jifen 15.
            int price = 0;
            int give_jifen = 0;
            for (ShoppingCartBean shoppingCartBean : TranslatePrePay.goodsBeanToShoppingCartBean(orderDetail)) {
                if (shoppingCartBean.getSaleType() == SaleType.INTEGRAL.getValue()) {
                    price += (shoppingCartBean.getPrice() * shoppingCartBean.getBuyGoodsNumber());
                } else {
                    give_jifen += shoppingCartBean.getGiveJifen() * shoppingCartBean
                            .getBuyGoodsNumber();
                }
            }

            //去支付
            PayActivity.startInstance(this, orderDetail.getPayAmount(), price, orderNo, give_jifen);
            Util.changeViewInAnim(this);
            // The detail screen is closed right after the payment screen is started.
            onBackPressed();
        } else if (orderStatus == OrderStatus.WAIT_SEND.getValue()) {
            //待发货无操作
        } else if (orderStatus == OrderStatus.WAIT_RECEIVE.getValue()) {
            // The confirmation dialog's listener holds this activity.
            DialogUtil.getInstance().showNormalDialog(this, null, "确定已经收到商品？", "取消", "确定", null, new OrderDetailPrimaryActionListener(this));
        } else if (orderStatus == OrderStatus.COMPLETE.getValue() || orderStatus == OrderStatus.ORDER_APPRAISE
                .getValue()) {
            // The invoice screen opens only for a loaded order whose invoice status is 0; its
            // answer comes back through onActivityResult under INVOICE_REQUEST_CODE.
            if (orderDetail != null && orderDetail.getInvoiceStatus() == 0) {
                MyInvoiceActivity.startInstance(this, INVOICE_REQUEST_CODE, true);
            }
        }
    }

    /**
     * 取消订单弹窗
     */
    private void showCancelDialog() {
        DialogUtil.getInstance().showNormalDialog(this, null, "确定取消当前订单？", "取消", "确定", null, new OrderDetailSecondaryActionListener(this));
    }

    /**
     * Instance constant shared by handleConfirmAction, which starts the invoice screen, and
     * onActivityResult, which reads its answer.
     */
    private final int INVOICE_REQUEST_CODE = 1010;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned intent with an invoice_id other than -1 is
        // applied; a successful PAY_CONFIRM_CODE call then reloads the detail.
        if (requestCode == INVOICE_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            String invoiceTitle = data.getStringExtra("invoice_title");
            int invoiceId = data.getIntExtra("invoice_id", -1);
            if (invoiceId != -1) {
                presenter.applyTax2(PAY_CONFIRM_CODE, invoiceId, orderNo);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // MainEvent(1) is posted while still registered, then the subscription is dropped and the
        // presenter is told to detach this view.
        EventBus.getDefault().post(new MainEvent(1));
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }

        super.onDestroy();
    }

    /**
     * 订单未找到时候的弹窗
     */
    private void showOrderNotFoundDialog() {
        // The dialog's single button gets a listener holding this activity.
        DialogUtil.getInstance().showOnlyDialog(this, "提示", "订单不存在", "确定", new OrderDetailBackListener(this));
    }
}
