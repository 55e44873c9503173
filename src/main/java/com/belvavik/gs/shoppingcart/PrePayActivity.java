/*
 * Runs the checkout screen for cart items passed in the starting intent. It totals money, points,
 * postage and coupons, lets the user pick a delivery address and an invoice, and then either
 * creates an order or pays an existing one. onCreate reads the items and optional extras, computes
 * totals through statisticsPrice, and sets up the list. It then asks PrePayPresenter for
 * addresses, for invoices and, when points are needed, for the points balance. Replies arrive in
 * loadDataOKWithCode keyed by command id, while picks from other screens arrive in
 * onActivityResult under the same ids. Leaving through payOrder or command 5 sets RESULT_OK for
 * the caller.
 */
package com.belvavik.gs.shoppingcart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.presenter.PrePayPresenter;
import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.bean.InvoiceBean;
import com.belvavik.gs.bean.RequestCreateOrderBean;
import com.belvavik.gs.bean.ResponseCreateOrderBean;
import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.shoppingcart.adapter.PrePayAdapter;
import com.belvavik.gs.user.AddressListActivity;
import com.belvavik.gs.user.MyInvoiceActivity;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 结算
 */

public class PrePayActivity extends TranSlucentActivity implements IObjModeView {
    /**
     * Serves both as a presenter command id in loadDataOKWithCode and as the request code for the
     * address picker in onActivityResult; LOAD_INVOICE plays the same two roles for invoices.
     */
    private static final int LOAD_ADDRESS = 0x01;
    private static final int LOAD_INVOICE = 0x02;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.tv_user_info)
    TextView mTvUserInfo;
    @BindView(R.id.tv_user_address)
    TextView mTvUserAddress;
    @BindView(R.id.common_title_text)
    TextView common_title_text;
    @BindView(R.id.btn_confirm)
    Button btConfirm;
    @BindView(R.id.tv_bottom_price)
    TextView tv_bottom_price;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_all_goods_money)
    TextView tv_all_goods_money;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    @BindView(R.id.v_coupon)
    View vVoupon;
    @BindView(R.id.lin_coupon)
    LinearLayout linCoupon;
    @BindView(R.id.tv_all_coupon)
    TextView tvAllCoupon;
    @BindView(R.id.sw_ticket)
    SwitchCompat swTicket;
    @BindView(R.id.rl_address_info)
    RelativeLayout rl_address_info;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_all_postage)
    TextView tv_all_postage;//总邮费

    private PrePayAdapter adapter;
    private PrePayPresenter presenter;
    private List<ShoppingCartBean> goodsList = new ArrayList<>();
    /**
     * -1 means no address is chosen: confirm is refused and the address panel stays hidden.
     * invoiceId uses -1 the same way, and an invoiceId of -1 is left out of the order request.
     */
    private int addressId = -1;
    private int invoiceId = -1;
    /**
     * Set to goods plus postage by statisticsPrice, then replaced by the server's amount once an
     * order is created.
     */
    private double orderAmount; //订单金额
    /**
     * Each compound addition from a double price converts the running sum back to int and drops
     * any fraction. Like orderAmount, it is overwritten after order creation.
     */
    private int jifen;//所需积分
    private int giveJifen; //赠送的积分
    private double roadFee;//邮费
    private int saleType = SaleType.NORMAL.getValue();
    private int groupId = -1;
    public static final String ORDER_NO = "orderNo";
    public static final String SALE_TYPE = "sale_type";
    public static final String PAY_ROADFEE = "roadFee";
    /**
     * When true, the order is sent with the JICAI order type in place of saleType.
     */
    private boolean hasJiCai;//是否包含集采的商品

    public static final String group_id = "group_id";
    /**
     * Non-empty when an existing order is being paid: confirm then skips order creation and the
     * address can't be changed. It stays null without extras, and TextUtils.isEmpty treats null
     * and "" alike.
     */
    private String orderNo;
    public static final int INTENT_REQUEST_CODE = 0x65;

    /**
     * Opens this screen for a result under INTENT_REQUEST_CODE. extras may carry ORDER_NO,
     * SALE_TYPE, group_id and PAY_ROADFEE; when extras is null, all four keep their field
     * defaults.
     */
    public static void startInstance(Activity context, ArrayList<ShoppingCartBean> list, Bundle extras) {
        Intent intent = new Intent(context, PrePayActivity.class);
        intent.putExtra("chooseGoods", list);
        if (null != extras) {
            intent.putExtra("extras", extras);//groupId{-1}, orderNo{String}，sale_type{NORMAL}
        }
        context.startActivityForResult(intent, INTENT_REQUEST_CODE);
        Util.changeViewInAnim(context);
    }

    /**
     * Zero until command 4 returns. The balance is requested only when jifen is non-zero, so for
     * orders without points the confirm check is 0 >= 0 and passes.
     */
    private int jifenSilver;//积分豆余额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_pay);
        ButterKnife.bind(this);
        final ArrayList<ShoppingCartBean> beans = getIntent().getParcelableArrayListExtra("chooseGoods");
        // With no items there is nothing to settle, so the screen closes before any view or
        // request is set up.
        if (beans == null || beans.size() == 0) {
            finish();
            return;
        }
        Bundle extras = getIntent().getBundleExtra("extras");
        if (null != extras) {
            orderNo = extras.getString(ORDER_NO, "");
            saleType = extras.getInt(SALE_TYPE, SaleType.NORMAL.getValue());
            groupId = extras.getInt(group_id, -1);
            // Base postage that statisticsPrice adds before any per-item postage.
            roadFee = extras.getDouble(PAY_ROADFEE, 0);
        }

        goodsList.addAll(beans);
        for (ShoppingCartBean bean : beans) {
            // One item with isJiCai 1 is enough to make the whole order a JICAI order, so the scan
            // stops there.
            if (bean.getIsJiCai() == 1) {
                hasJiCai = true;
                break;
            }
        }
        // Must run after ButterKnife.bind because it writes into bound views, and before the
        // points request because it is what sets jifen.
        statisticsPrice();
        initViews();
        presenter = new PrePayPresenter(this);
        presenter.loadAddressList();
        presenter.loadInvoiceList(0, 50);
        if (jifen != 0)
            presenter.loadIntegralList(0, 1);//获取积分豆余额
    }

    private void initViews() {
        common_title_text.setText("结算");
        mRcyView.setLayoutManager(new PrePayLayoutManager(this, PrePayActivity.this, LinearLayoutManager.VERTICAL, false));
        mRcyView.setNestedScrollingEnabled(false);
        mRcyView.setHasFixedSize(true);
        mRcyView.setFocusable(false);
        // Refresh and load-more are off because goodsList is fixed when the screen opens.
        mRcyView.setRefreshEnabled(false);
        mRcyView.setLoadMoreEnabled(false);
        adapter = new PrePayAdapter(PrePayActivity.this, goodsList);
        mRcyView.setAdapter(adapter);
        // The invoice row follows the switch's initial state and is toggled again in onViewClick.
        tvTicket.setVisibility(swTicket.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * 统计价钱
     */
    public void statisticsPrice() {
        // Adds onto jifen and giveJifen, which start at zero, so a second call would count the
        // goods again. Goods money, postage and coupons are locals that are rebuilt on each call.
        int couponNum = 0;
        double goodsMoney = 0, postMoney = 0;
        postMoney = this.roadFee;
        for (int i = 0; i < goodsList.size(); i++) {
            final ShoppingCartBean bean = goodsList.get(i);
            // Items priced in points add only to jifen; every other item adds money, gifted points
            // and coupons.
            if (bean.getSaleType() == (SaleType.INTEGRAL.getValue())) {//积分商品
                jifen += bean.getPrice() * bean.getBuyGoodsNumber(); //积分商品总金额
            } else {
                goodsMoney += bean.getPrice() * bean.getBuyGoodsNumber(); //普通商品总金额
                giveJifen += bean.getGiveJifen() * bean.getBuyGoodsNumber();
                couponNum += bean.getCoupon() * bean.getBuyGoodsNumber();
            }

            // An item with isFreeSend 1 skips its postage when its subtotal reaches freeSendAmount
            // or its count reaches freeSendCount. Example: price 12.5, count 2, freeSendAmount 20
            // gives a subtotal of 25 >= 20, so nothing is added.
            if (bean.getIsFreeSend() == 1) {
                if ((bean.getPrice() * bean.getBuyGoodsNumber() >= bean.getFreeSendAmount())
                        || (bean.getBuyGoodsNumber() >= bean.getFreeSendCount()))
                    continue;
            }
            final double roadFee = bean.getRoadFee();
            // Postage is charged per unit: a roadFee of 6 with count 2 adds 12.
            postMoney += roadFee * bean.getBuyGoodsNumber();
        }
        goodsMoney = Util.getBigDecimalValueScale(2, goodsMoney);
        postMoney = Util.getBigDecimalValueScale(2, postMoney);
        // orderAmount holds money only; points are carried separately in jifen.
        orderAmount = goodsMoney + postMoney;
        orderAmount = Util.getBigDecimalValueScale(2, orderAmount);
        String agoods_money_str = "", above_discount_price_str = "";
        // A points sale shows points as the goods total. Money appears in the bottom total only
        // when there is postage.
        if (saleType == SaleType.INTEGRAL.getValue()) {
            above_discount_price_str = getString(R.string.integral, String.valueOf(jifen));
            tv_all_goods_money.setText(above_discount_price_str);
            if (postMoney != 0d) {
                agoods_money_str = getString(R.string.rmb_integral, String.valueOf(postMoney), jifen);
            } else
                agoods_money_str = above_discount_price_str;
        } else {
            // Mixed carts show money plus points, and fall back to points alone when the money
            // part is zero.
            if (jifen != 0) {
                if (goodsMoney == 0d) {
                    tv_all_goods_money.setText(getString(R.string.integral, String.valueOf(jifen)));
                } else
                    tv_all_goods_money.setText(getString(R.string.rmb_integral, String.valueOf(goodsMoney), jifen));
                if (orderAmount == 0d) {
                    agoods_money_str = getString(R.string.integral, String.valueOf(jifen));
                } else
                    agoods_money_str = getString(R.string.rmb_integral, String.valueOf(orderAmount), jifen);
            } else {
                tv_all_goods_money.setText(getString(R.string.rmb, String.valueOf(goodsMoney)));
                // The coupon row is shown only for carts paid fully in money with a positive
                // coupon count.
                if (couponNum > 0) {
                    vVoupon.setVisibility(View.VISIBLE);
                    linCoupon.setVisibility(View.VISIBLE);
                    tvAllCoupon.setText(couponNum + "");
                    agoods_money_str = getString(R.string.coupon_integral, String.valueOf(orderAmount), couponNum + "");
                } else {
                    vVoupon.setVisibility(View.GONE);
                    linCoupon.setVisibility(View.GONE);
                    agoods_money_str = getString(R.string.rmb, String.valueOf(orderAmount));
                }
            }
        }
        tv_bottom_price.setText("合计 " + agoods_money_str);

        // Zero postage is labelled as free shipping instead of being shown as an amount.
        if (postMoney == 0) {
            tv_all_postage.setText("包邮");
        } else
            tv_all_postage.setText(getString(R.string.rmb, String.valueOf(postMoney)));
    }

    /**
     * @param cmdId     命令ID
     * @param modeBaser Model基类
     */
    @Override
    public void loadDataOKWithCode(int cmdId, ObjModeBean modeBaser) {
        // Each success first dismisses the progress dialog that createOrder shows and ends any
        // refresh or load-more state.
        DialogUtil.getInstance().dismissDialog();
        if (null != mRcyView) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        if (cmdId == LOAD_ADDRESS) {
            @SuppressWarnings("unchecked")
            List<AddressBean> list = (List<AddressBean>) modeBaser.getData();
            if (list != null && list.size() > 0) {
                for (AddressBean bean : list) {
                    // The first address flagged as default is shown; if none is, addressId keeps
                    // its current value.
                    if (bean.getIsDefault() == 1) {
                        showAddress(bean);
                        break;
                    }
                }
            }
            // The panel is chosen from addressId rather than from the list, so an empty list
            // leaves the add-address prompt showing.
            if (addressId == -1) {
                rl_address_info.setVisibility(View.GONE);
                mTvAddAddress.setVisibility(View.VISIBLE);
            } else {
                mTvAddAddress.setVisibility(View.GONE);
                rl_address_info.setVisibility(View.VISIBLE);
            }

        } else if (cmdId == LOAD_INVOICE) {
            //加载发票
            @SuppressWarnings("unchecked")
            List<InvoiceBean> invoiceBeens = (List<InvoiceBean>) modeBaser.getData();
            if (invoiceBeens != null && !invoiceBeens.isEmpty()) {
                for (InvoiceBean invoiceBean : invoiceBeens) {
                    // Only a default invoice is preselected; otherwise invoiceId stays -1 until
                    // the user picks one.
                    if (invoiceBean.getDefaultX() == 1) {//默认发票
                        invoiceId = invoiceBean.getId();
                        tvTicket.setText(invoiceBean.getTitle());
                        break;
                    }
                }
            }
        } else if (cmdId == 3) {
            //创建订单成功
            ResponseCreateOrderBean orderBean = (ResponseCreateOrderBean) modeBaser.getData();
            if (orderBean != null) {
                // Server values replace the locally computed amount and points before payment.
                orderAmount = orderBean.getOrderAmount();
                jifen = (int) orderBean.getJifen();
                // A points sale with no money due skips the payment screen and goes through
                // loadPayInfo. orderNo is stored first because the command 5 branch reads it.
                if (saleType == SaleType.INTEGRAL.getValue() && orderAmount == 0) {
                    orderNo = orderBean.getOrderId();
                    presenter.loadPayInfo(orderBean.getOrderId(), SaleType.INTEGRAL.getValue());//兑换积分商品，
                } else payOrder(orderBean.getOrderId());
            } else {
                Util.showToast(this, "创建订单异常");
            }
        } else if (cmdId == 4) { //获取用户积分信息成功
            IntegralBean bean = (IntegralBean) modeBaser.getData();
            if (null != bean) {
                // The balance is truncated to int before the confirm check compares it with jifen.
                jifenSilver = (int) bean.getJifenSilver();
            }
        } else if (cmdId == 5) { //兑换积分商品
            // Opens the result screen for the stored orderNo, then closes this one with RESULT_OK.
            PayResultActivity.startInstance(this, orderNo, SaleType.INTEGRAL.getValue(), 0);
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    private void showAddress(AddressBean bean) {
        mTvUserInfo.setText(bean.getName() + "  " + bean.getMobile());
        mTvUserAddress.setText(bean.getProvince() + bean.getCity() + bean.getRegion() + bean.getAddress());
        addressId = bean.getId();
    }

    @Override
    public void loadDataFailureWithCode(int cmdId, String error) {
        // A failure only dismisses the dialog and shows the error; fields keep their values, so
        // the user can confirm again.
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, error);
    }

    @Override
    public void showData(ObjModeBean obj) {
    }

    @OnClick({R.id.btn_confirm, R.id.tv_add_address, R.id.tv_ticket, R.id.sw_ticket, R.id.rl_address_info})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // An address is required both for creating an order and for paying an existing
                // one.
                if (addressId == -1) {
                    Util.showToast(this, "请选择收货地址");
                    return;
                }
                // An existing order is paid directly, without the points balance check.
                if (!TextUtils.isEmpty(orderNo)) {
                    payOrder(orderNo);
                } else {
                    // Example: with jifen 300, a jifenSilver of 250 shows the toast and sends no
                    // request, while 300 or more creates the order.
                    if (jifenSilver >= jifen)
                        createOrder();//生成新的订单，跳转至pay
                    else {
                        Util.showToast(this, "您的积分不足支付");
                    }
                }

                break;
            case R.id.rl_address_info:
            case R.id.tv_add_address:
                // The address is locked once an order number exists, so only new orders open the
                // picker.
                if (TextUtils.isEmpty(orderNo)) {
                    AddressListActivity.startInstance(this, addressId, true, LOAD_ADDRESS);
                    Util.changeViewInAnim(this);
                }
                break;
            case R.id.sw_ticket:
                tvTicket.setVisibility(swTicket.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_ticket:
                // The chosen invoice comes back in onActivityResult under LOAD_INVOICE.
                MyInvoiceActivity.startInstance(this, LOAD_INVOICE, true);
                break;
        }
    }

    private void payOrder(String orderId) {
        // Passes the current orderAmount and jifen, which hold the server's values when this is
        // reached from command 3.
        PayActivity.startInstance(this, orderAmount, jifen, orderId, giveJifen);
        Util.changeViewInAnim(this);
        // RESULT_OK tells the opening screen that checkout moved on, and onBackPressed then closes
        // this screen.
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * 创建订单
     */
    public void createOrder() {
        // Sends the address, the invoice only when one is chosen and the switch is on, and one
        // goods entry per cart item. The dialog shown below is dismissed by either presenter
        // callback.
        String note = et_remark.getText().toString().trim();
        final HashMap<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        if (invoiceId != -1 && swTicket.isChecked())
            params.put("invoiceId", invoiceId);
        params.put("orderType", hasJiCai ? SaleType.JICAI.getValue() : saleType);
        // Two spaces are appended to the trimmed note, so the note sent is never empty.
        params.put("note", note + "  ");

        final List<RequestCreateOrderBean> beans = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            final ShoppingCartBean bean = goodsList.get(i);
            final RequestCreateOrderBean data = new RequestCreateOrderBean();
            data.setGpId(bean.getAttrId() + "");
            // groupId is attached to every item, but only when the extras supplied one.
            if (groupId != -1) {
                data.setGroupId(String.valueOf(groupId));
            }
            data.setCount(bean.getBuyGoodsNumber());
            beans.add(data);
        }
        params.put("goods", beans);
        DialogUtil.getInstance().showDialog(this);
        presenter.createOrder2(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOAD_ADDRESS) {
            // A cancelled pick returns no data and leaves the current address in place.
            if (data != null) {
                showAddress((AddressBean) data.getSerializableExtra("address"));
                // Same panel switch as in the address reply, driven by the addressId that
                // showAddress just set.
                if (addressId == -1) {
                    rl_address_info.setVisibility(View.GONE);
                    mTvAddAddress.setVisibility(View.VISIBLE);
                } else {
                    mTvAddAddress.setVisibility(View.GONE);
                    rl_address_info.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == LOAD_INVOICE) {
            if (data == null)
                return;
            String title = data.getStringExtra("invoice_title");
            int invoiceIds = data.getIntExtra("invoice_id", -1);
            // A result without a title is ignored, so a returned id alone does not change the
            // selection.
            if (!TextUtils.isEmpty(title)) {
                invoiceId = invoiceIds;
                tvTicket.setText(title);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
