/*
 * Shows one after-sales refund record. onCreate asks RefundPresenter for the record whose id came
 * as the "id" extra. loadDataOKWithCode then fills the status, goods name, amount, reason and
 * creation time from the RefundInfo in the reply. A failure only shows its message as a toast, and
 * the views keep what the layout gave them.
 */
package com.belvavik.gs.user.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.RefundInfo;
import com.belvavik.gs.presenter.RefundPresenter;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * 售后详情：一条退款记录
 */
public class ServiceActivity extends TranSlucentActivity implements IObjModeView {

    /**
     * Request code for the single record load; the callbacks don't check it.
     */
    private static final int INFO_CODE = 1;

    /**
     * Puts the record id as the "id" extra that onCreate reads back.
     */
    public static void startInstance(Activity activity, int id) {
        Intent intent = new Intent(activity, ServiceActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ((TextView) findViewById(R.id.common_title_text)).setText("售后详情");
        RefundPresenter presenter = new RefundPresenter(this);
        // Kept in iPresenter so the base class detaches it when the screen is destroyed.
        iPresenter = presenter;
        // The id is -1 when the extra is missing, and the load is still sent with it.
        presenter.loadRefundInfo(INFO_CODE, getIntent().getIntExtra("id", -1));
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean modeBean) {
        // The reply's data is cast to RefundInfo; with no data the method returns and the layout
        // stays as it was.
        RefundInfo info = (RefundInfo) modeBean.getData();
        if (info == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_order_status)).setText(info.getAuthorStatusStr());
        ((TextView) findViewById(R.id.tv_description)).setText(info.getGoodsName());
        ((TextView) findViewById(R.id.tv_price)).setText(getString(R.string.rmb, String.valueOf(info.getAmount())));
        ((TextView) findViewById(R.id.tv_reason)).setText("退款原因：" + info.getReason());
        ((TextView) findViewById(R.id.tv_createdon)).setText(info.getCreateTime());
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        Util.showToast(this, msg);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }
}
