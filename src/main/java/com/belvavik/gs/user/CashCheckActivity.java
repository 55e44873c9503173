/*
 * Confirms a withdrawal: it can request an auth code for the signed-in member's phone, and on
 * submit it sends amount, card, code and withdrawal password through CashCheckPresenter. Amount
 * and bankId come unchanged from the intent built in startInstance. Presenter answers arrive in
 * loadDataOKWithCode by number, and only the accepted withdrawal sets RESULT_OK, which the calling
 * screen uses to close itself.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.CashCheckPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现验证: sends an auth code to the member's phone and submits the withdrawal with that code and
 * the withdrawal password.
 */
public class CashCheckActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {
    private EditText etCode;
    private EditText etPwd;
    private CashCheckPresenter presenter;
    private String money;
    private int bankId;

    /**
     * Started for a result so the caller learns whether the withdrawal was accepted.
     */
    public static void startInstance(Activity activity, String money, int bankId, int requestCode) {
        Intent intent = new Intent(activity, CashCheckActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("bankId", bankId);
        activity.startActivityForResult(intent, requestCode);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_check);
        ((TextView) findViewById(R.id.common_title_text)).setText("提现验证");
        money = getIntent().getStringExtra("money");
        // Defaults to 0 when the extra is absent.
        bankId = getIntent().getIntExtra("bankId", 0);
        ((TextView) findViewById(R.id.tv_money)).setText(getString(R.string.rmb, money));
        ((TextView) findViewById(R.id.tv_mobile)).setText(Util.getCurrentUser().getMobile());
        etCode = (EditText) findViewById(R.id.et_code);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        presenter = new CashCheckPresenter(this);
        iPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        SignInfo signInfo = Util.getCurrentUser();
        if (v.getId() == R.id.tv_get_code) {
            DialogUtil.getInstance().showDialog(this);
            // The code goes to the stored member's mobile, the same number shown in tv_mobile.
            presenter.sendCashCode(signInfo.getMobile());
            return;
        }
        String code = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // Checks run in order, code then password, and stop at the first empty field with that
        // field's own message.
        if (TextUtils.isEmpty(code)) {
            Util.showToast(this, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            Util.showToast(this, "请输入提现密码");
            return;
        }
        // The amount string is sent as received, and the password goes into the map as typed after
        // trimming.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", signInfo.getUid());
        params.put("amount", money);
        params.put("bankId", bankId);
        params.put("validCode", code);
        params.put("txPassword", pwd);
        DialogUtil.getInstance().showDialog(this);
        presenter.cashToBank2(params);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    /**
     * 1 is the auth code sent, 2 the withdrawal accepted.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        // Other codes only close the loading dialog.
        if (code == 1) {
            Util.showToast(this, "验证码已发送");
        } else if (code == 2) {
            Util.showToast(this, o.getMsg());
            // Both calls are needed: without RESULT_OK the calling CashActivity would stay open
            // after the withdrawal.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // A failed send or submit leaves the fields as they are, so the user can retry.
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }
}
