/*
 * Lets the user ask for a refund on one ordered goods item. The screen shows the item's name and
 * line total and takes a reason, then sends the item's ids, count and the reason through
 * RefundPresenter under APPLY_CODE. A busy dialog stays up from the tap until the presenter calls
 * back loadDataOKWithCode or loadDataFailureWithCode. Success posts ReflashEvent(5) on EventBus
 * and closes the screen; failure keeps it open so the user can send again. The GoodsBean must
 * arrive as the "goods" Parcelable extra, which startInstance puts there.
 */
package com.belvavik.gs.user.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.order.GoodsBean;
import com.belvavik.gs.presenter.RefundPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.ReflashEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请退款：一件订单商品
 */
public class ApplyRefundActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {

    /**
     * Request code handed to the presenter and back to the callbacks; this screen makes one kind
     * of call, so the callbacks don't look at it.
     */
    private static final int APPLY_CODE = 1;

    /**
     * Set from the intent in onCreate; onClick reads the ids and count from it, so it must be in
     * place before any tap.
     */
    private GoodsBean goodsBean;
    private EditText etReason;
    private RefundPresenter presenter;

    /**
     * Puts the "goods" extra that onCreate reads, then applies the fade transition to the calling
     * activity right after startActivity.
     */
    public static void startInstance(Activity activity, GoodsBean goodsBean) {
        Intent intent = new Intent(activity, ApplyRefundActivity.class);
        intent.putExtra("goods", goodsBean);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        // Must not be null, since the next lines read from it. The price shown is sale price times
        // count, rounded half-up to two decimals: 19.9 × 3 gives the double 59.699999999999996,
        // which rounds to 59.70 and prints as "59.7".
        goodsBean = getIntent().getParcelableExtra("goods");
        ((TextView) findViewById(R.id.common_title_text)).setText("申请退款");
        ((TextView) findViewById(R.id.tv_description)).setText(goodsBean.getGoodsName());
        ((TextView) findViewById(R.id.tv_price)).setText(getString(R.string.rmb,
                String.valueOf(Util.getBigDecimalValueScale(2, goodsBean.getSalePrice() * goodsBean.getGoodsCount()))));
        etReason = (EditText) findViewById(R.id.et_reason);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        // Also stored in iPresenter so the base class detaches it from this view when the screen
        // is destroyed.
        presenter = new RefundPresenter(this);
        iPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so a reason of only spaces counts as empty and is refused before any request
        // goes out.
        String reason = etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            Util.showToast(this, "请填写退款原因");
            return;
        }
        // The count sent is the item's whole ordered count, so the refund asks for every unit on
        // that order line.
        Map<String, Object> params = new HashMap<>();
        params.put("ordGoodsId", goodsBean.getOrdGoodsId());
        params.put("goodsId", goodsBean.getGoodsId());
        params.put("count", goodsBean.getGoodsCount());
        params.put("reason", reason);
        // Shown before the request so it covers the wait; both callbacks dismiss it.
        DialogUtil.getInstance().showDialog(this);
        presenter.applyRefund(APPLY_CODE, this, params);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean modeBean) {
        DialogUtil.getInstance().dismissDialog();
        // Falls back to a fixed text when the reply carries no message.
        Util.showToast(this, TextUtils.isEmpty(modeBean.getMsg()) ? "退款申请已提交" : modeBean.getMsg());
        // The order detail reloads on type 5.
        EventBus.getDefault().post(new ReflashEvent(5));
        // The out-animation is set right after finish so it applies to this closing screen.
        finish();
        Util.changeViewOutAnim(this);
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // Only the dialog is cleared; the typed reason stays in the field for another try.
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    /**
     * Required by IObjModeView; this screen gets its results only through the code-tagged
     * callbacks.
     */
    @Override
    public void showData(ObjModeBean objModeBean) {
    }
}
