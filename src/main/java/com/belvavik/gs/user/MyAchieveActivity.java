/*
 * Shows the member's achievement summary, an amount and an order count, and opens the partner and
 * QR screens. onCreate finds the views, shows a progress dialog and asks AchievePresenter for page
 * 1 with 20 rows. The answer arrives in loadDataOKWithCode, which fills both text views.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.AchieveBean;
import com.belvavik.gs.presenter.AchievePresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * 我的业绩: the member's completed orders counted and summed, with the way on to the partner
 * application and the member's promotion QR code.
 */
public class MyAchieveActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {
    private TextView tvAmount;
    private TextView tvCount;
    private AchievePresenter presenter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyAchieveActivity.class));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_achieve);
        ((TextView) findViewById(R.id.common_title_text)).setText("我的业绩");
        tvAmount = (TextView) findViewById(R.id.tv_achieve_amount);
        tvCount = (TextView) findViewById(R.id.tv_achieve_count);
        findViewById(R.id.tv_partner).setOnClickListener(this);
        findViewById(R.id.tv_my_qr).setOnClickListener(this);
        presenter = new AchievePresenter(this);
        iPresenter = presenter;
        DialogUtil.getInstance().showDialog(this);
        // The screen shows only the totals from the answer's AchieveBean, so no later page is ever
        // requested.
        presenter.loadAchieveList(1, 20);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_partner) {
            startActivity(new Intent(this, MyPartnerActivity.class));
        } else if (v.getId() == R.id.tv_my_qr) {
            startActivity(new Intent(this, MyQrActivity.class));
        }
        // Runs after either branch, since only the two registered views reach this listener.
        Util.changeViewInAnim(this);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        // A missing bean or any code other than 1 leaves the texts as laid out, and the dialog is
        // dismissed either way. For a total of 3 the count reads 3笔, and the amount is put into
        // the R.string.rmb format as text.
        if (code == 1 && o != null && o.getData() != null) {
            AchieveBean bean = (AchieveBean) o.getData();
            tvAmount.setText(getString(R.string.rmb, String.valueOf(bean.getAmount())));
            tvCount.setText(bean.getTotal() + "笔");
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }
}
