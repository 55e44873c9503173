/*
 * Sets the trade password: the user requests an auth code for the phone shown on screen, then
 * submits that code with the new password typed twice. Both requests go through
 * ChangeTradePswdPresenter. The code request answers in loadDataOKWithCode with code 1, and
 * success arrives in showData, which also marks the cached user as having a trade password before
 * closing. The mobile number is read from tvMobile at each click, so both requests use the number
 * filled in on create.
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
import com.belvavik.gs.presenter.ChangeTradePswdPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置交易密码: an auth code sent to the user's phone sets the trade password.
 */
public class ChangTradePswdActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {

    TextView tvMobile;
    EditText edtCode;
    EditText edtNewPswd;
    EditText edtConfirmPswd;
    private ChangeTradePswdPresenter presenter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ChangTradePswdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_trade_pswd);
        ((TextView) findViewById(R.id.common_title_text)).setText("设置交易密码");
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
        edtCode = (EditText) findViewById(R.id.edt_code);
        edtNewPswd = (EditText) findViewById(R.id.edt_new_pswd);
        edtConfirmPswd = (EditText) findViewById(R.id.edt_confirm_pswd);
        findViewById(R.id.back_img).setOnClickListener(this);
        findViewById(R.id.tv_auth_code).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        SignInfo user = Util.getCurrentUser();
        // With no signed-in user the number is empty, and both requests then carry an empty
        // mobile.
        tvMobile.setText(user == null ? "" : user.getMobile());
        presenter = new ChangeTradePswdPresenter(this);
        iPresenter = presenter;
    }

    @Override
    public void onClick(View view) {
        String mobile = tvMobile.getText().toString();
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_auth_code:
                Map<String, String> codeMap = new HashMap<>();
                codeMap.put("mobile", mobile);
                DialogUtil.getInstance().showDialog(this);
                presenter.getAuthCode3(codeMap);
                break;
            case R.id.tv_submit:
                String code = edtCode.getText().toString().trim();
                String pswd = edtNewPswd.getText().toString().trim();
                // Validation runs in order: auth code, new password, then confirmation. Both
                // password fields are trimmed before comparing, so "abc " matches "abc".
                if (TextUtils.isEmpty(code)) {
                    Util.showToast(this, "请输入验证码");
                } else if (TextUtils.isEmpty(pswd)) {
                    Util.showToast(this, "请输入新密码");
                } else if (!pswd.equals(edtConfirmPswd.getText().toString().trim())) {
                    Util.showToast(this, "两次输入的密码不一致");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", mobile);
                    map.put("validCode", code);
                    // Only the Util.Md5 digest of the trimmed password goes into the request.
                    map.put("newPsw", Util.Md5(pswd));
                    DialogUtil.getInstance().showDialog(this);
                    presenter.changeTradePswd(map);
                }
                break;
        }
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        // On success the cached user gets hasTradeCode 1 and is saved, so the stored sign-in
        // record reflects the new password; nothing is saved when no user is signed in.
        SignInfo user = Util.getCurrentUser();
        if (user != null) {
            user.setHasTradeCode(1);
            user.save();
        }
        Util.showToast(this, objModeBean.getMsg());
        finish();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        // Only code 1, the auth code request, gets a message; any other code just closes the
        // dialog.
        if (code == 1) {
            Util.showToast(this, "验证码已发送");
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        // Closes a loading dialog that is still open if the screen is destroyed while a request is
        // pending.
        super.onDestroy();
        DialogUtil.getInstance().dismissDialog();
    }
}
