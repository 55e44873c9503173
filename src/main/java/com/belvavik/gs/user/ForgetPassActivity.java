/*
 * Resets a login password by phone in two server steps. The auth code button first asks the
 * presenter whether the phone is registered, and the answer comes back with code 3. Only a
 * registered phone leads to the request that sends the code, which answers with code 1 and starts
 * a 60-second countdown. Submit checks that phone, code and new password are all filled in and
 * sends them. A progress dialog is shown before each request and dismissed in every callback and
 * in onDestroy.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.presenter.ForgetPassPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * 忘记密码: a registered phone gets an auth code, which sets the new login password.
 */
public class ForgetPassActivity extends TranSlucentActivity implements IObjModeView {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_auth_code)
    TextView tvAuthCode;
    @BindView(R.id.edt_pswd)
    EditText edtPswd;

    private ForgetPassPresenter presenter;
    /**
     * Created only once a code has been sent and null before that, so onDestroy checks it before
     * cancelling.
     */
    private ForgetPassCountDownTimer timer;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ForgetPassActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        ButterKnife.bind(this);
        commonTitleText.setText("忘记密码");
        presenter = new ForgetPassPresenter(this);
        iPresenter = presenter;
    }

    @OnClick({R.id.back_img, R.id.tv_auth_code, R.id.tv_submit})
    public void onClick(View view) {
        // Read for every click, back included; trimming makes a field of spaces count as empty.
        String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_auth_code:
                if (TextUtils.isEmpty(phone)) {
                    Util.showToast(this, "请输入手机号");
                    return;
                }
                // The dialog stays up until loadDataOKWithCode or loadDataFailureWithCode
                // dismisses it.
                DialogUtil.getInstance().showDialog(this);
                presenter.judgePhone(phone);
                break;
            case R.id.tv_submit:
                String code = edtCode.getText().toString().trim();
                String pswd = edtPswd.getText().toString().trim();
                // The fields are checked in screen order, and only the first empty one is
                // reported.
                if (TextUtils.isEmpty(phone)) {
                    Util.showToast(this, "请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    Util.showToast(this, "请输入验证码");
                } else if (TextUtils.isEmpty(pswd)) {
                    Util.showToast(this, "请输入新密码");
                } else {
                    DialogUtil.getInstance().showDialog(this);
                    presenter.forget2(phone, code, pswd);
                }
                break;
        }
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, objModeBean.getMsg());
        finish();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
        // Dismissed first for every answer; the registered-phone branch shows it again for the
        // follow-up request.
        DialogUtil.getInstance().dismissDialog();
        if (code == 3) {
            // "0" means the phone is free, that is not registered: it has no password to reset.
            if ("0".equals(objModeBean.getCode())) {
                Util.showToast(this, "该手机号未注册");
            } else {
                DialogUtil.getInstance().showDialog(this);
                // The phone is read from the field again rather than reused from the check, so an
                // edit made while waiting is the number that gets the code.
                presenter.getAuthCode4(edtPhone.getText().toString().trim());
            }
        } else if (code == 1) {
            Util.showToast(this, "验证码已发送");
            // Disabling the button stops more code requests while the timer, built with 60000 ms
            // and 1000 ms steps, runs.
            tvAuthCode.setClickable(false);
            timer = new ForgetPassCountDownTimer(this, 60000, 1000);
            timer.start();
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtil.getInstance().dismissDialog();
        // cancel is called only if a code was requested during this screen's life.
        if (timer != null) {
            timer.cancel();
        }
    }
}
