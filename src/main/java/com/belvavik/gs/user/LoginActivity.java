/*
 * Signs a user in by phone number with either a password or an auth code, and can request that
 * code. onClick reads the phone field and routes each button, while login builds the request map
 * and hands it to LoginPresenter. Replies come back through the IObjModeView callbacks. The
 * codeLogin flag is the shared state: onClick flips it, showLoginType shows the matching input
 * row, and login reads the matching field. A reply handled by showData saves the returned
 * SignInfo, posts a LogoutEvent and closes the screen.
 */
package com.belvavik.gs.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.LoginPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.SharePrefenceUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.LogoutEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录: by password or by auth code. The signed-in user is stored as the current SignInfo. A long
 * press on the title opens the host switch dialog.
 */
public class LoginActivity extends TranSlucentActivity implements IObjModeView {
    /**
     * Request code for the registration screen; onActivityResult closes login only for this code
     * together with RESULT_OK.
     */
    private static final int REQUEST_REGIS = 1;

    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.lin_pswd)
    LinearLayout linPswd;
    @BindView(R.id.edt_pswd)
    EditText edtPswd;
    @BindView(R.id.lin_code)
    LinearLayout linCode;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_auth_code)
    TextView tvAuthCode;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;

    /**
     * Same object as iPresenter, kept with its own type so requestAuthCode and login2 can be
     * called on it.
     */
    private LoginPresenter presenter;
    /**
     * false logs in by password, true by auth code.
     */
    boolean codeLogin;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the views exist, and must come before
        // showLoginType, which reads linPswd, linCode and tvSwitch.
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this);
        iPresenter = presenter;
        // codeLogin starts false, so the password row shows first.
        showLoginType();
    }

    @OnClick({R.id.back_img, R.id.tv_login, R.id.tv_switch, R.id.tv_auth_code, R.id.tv_regis, R.id.tv_forget})
    public void onClick(View view) {
        String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_switch:
                codeLogin = !codeLogin;
                showLoginType();
                break;
            case R.id.tv_auth_code:
                // An auth code needs a phone number; an empty one stops here before the progress
                // dialog is shown, so there is nothing left to dismiss.
                if (TextUtils.isEmpty(phone)) {
                    Util.showToast(this, "请输入手机号");
                    return;
                }
                // Each IObjModeView callback in this class dismisses this dialog, so any reply
                // takes it down.
                DialogUtil.getInstance().showDialog(this);
                presenter.requestAuthCode(phone);
                break;
            case R.id.tv_login:
                login(phone);
                break;
            case R.id.tv_regis:
                RegisActivity.startActivity(this, REQUEST_REGIS);
                Util.changeViewInAnim(this);
                break;
            case R.id.tv_forget:
                ForgetPassActivity.startActivity(this);
                Util.changeViewInAnim(this);
                break;
        }
    }

    /**
     * Checks the inputs in order: phone first, then the code or the password. It stops with a
     * toast at the first empty one, so only a complete map reaches the presenter. A password login
     * sends two keys, mobile and password, where password is the value returned by Util.Md5 rather
     * than the typed text; a code login sends validCode instead.
     */
    private void login(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Util.showToast(this, "请输入手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        if (codeLogin) {
            String code = edtCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Util.showToast(this, "请输入验证码");
                return;
            }
            map.put("validCode", code);
        } else {
            String pswd = edtPswd.getText().toString().trim();
            if (TextUtils.isEmpty(pswd)) {
                Util.showToast(this, "请输入密码");
                return;
            }
            map.put("password", Util.Md5(pswd));
        }
        DialogUtil.getInstance().showDialog(this);
        presenter.login2(map);
    }

    /**
     * Keeps exactly one input row visible; the switch label names the other mode, so it reads
     * 验证码登录 while the password row shows.
     */
    private void showLoginType() {
        linPswd.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        linCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
        tvSwitch.setText(codeLogin ? "密码登录" : "验证码登录");
    }

    /**
     * The four hosts; the saved one is checked, and a choice is saved and used at once.
     */
    void showHostDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_host, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("切换服务器").setView(view).create();
        RadioButton dev = (RadioButton) view.findViewById(R.id.rb_dev);
        RadioButton test = (RadioButton) view.findViewById(R.id.rb_test);
        RadioButton stage = (RadioButton) view.findViewById(R.id.rb_stage);
        RadioButton product = (RadioButton) view.findViewById(R.id.rb_product);
        String host = SharePrefenceUtil.getValue(mContext, "host_setting");
        dev.setChecked("dev".equals(host));
        test.setChecked("test".equals(host));
        stage.setChecked("stage".equals(host));
        // Product is also checked when no host has been saved, so it is the default; a saved
        // "stage" checks only the stage button.
        product.setChecked(TextUtils.isEmpty(host) || "product".equals(host));
        dev.setOnClickListener(new LoginHostDevListener(this, dev, dialog));
        test.setOnClickListener(new LoginHostTestListener(this, test, dialog));
        stage.setOnClickListener(new LoginHostStageListener(this, stage, dialog));
        product.setOnClickListener(new LoginHostProductListener(this, product, dialog));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished registration has signed the user in.
        if (requestCode == REQUEST_REGIS && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Takes the response data as the signed-in SignInfo. Util.deleteUser is called before
     * signInfo.save, so whatever it deletes cannot include the user just saved. LogoutEvent(1) is
     * then posted on the default EventBus for its subscribers, and the server message is shown
     * before the screen closes.
     */
    @Override
    public void showData(ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        SignInfo signInfo = (SignInfo) objModeBean.getData();
        Util.deleteUser();
        signInfo.save();
        EventBus.getDefault().post(new LogoutEvent(1));
        Util.showToast(this, objModeBean.getMsg());
        finish();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        // Only code 1 gets a message, that the auth code was sent; other codes just take down the
        // dialog.
        if (code == 1) {
            Util.showToast(this, "验证码已发送");
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // A failure of any request ends the same way: the dialog goes and the message shows as a
        // toast.
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes down a progress dialog that is still showing if the activity goes away before a
        // reply arrives.
        DialogUtil.getInstance().dismissDialog();
    }
}
