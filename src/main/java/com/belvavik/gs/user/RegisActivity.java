/*
 * Registers a new account by phone in three server steps. A get-code click checks that the phone
 * is not empty and asks judgePhone, and a code-3 reply goes on to requestAuthCode. A code-1 reply
 * shows a toast, takes clicks away from the get-code text and starts a 60-second
 * AuthCodeCountDownTimer. The register click checks the phone, code and password, sends the
 * password through Util.Md5 and includes an invite code only if one was typed. showData replaces
 * the stored user with the returned SignInfo, posts a LogoutEvent, returns RESULT_OK and closes
 * the screen.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.RegisPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.LogoutEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册: the phone is checked first, then the server sends an auth code, which registers the
 * account together with the password. The new account is signed in at once.
 */
public class RegisActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {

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
    @BindView(R.id.edt_invite)
    EditText edtInvite;
    @BindView(R.id.tv_show_pswd)
    TextView tvShowPswd;

    private RegisPresenter presenter;
    /**
     * Null until the first code-1 reply; each later code-1 reply makes a new timer, and onDestroy
     * cancels the last one.
     */
    private AuthCodeCountDownTimer timer;

    /**
     * Started for a result so the caller can tell a finished registration (RESULT_OK) from a plain
     * back press.
     */
    public static void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RegisActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regis);
        ButterKnife.bind(this);
        commonTitleText.setText("注册");
        presenter = new RegisPresenter(this);
        iPresenter = presenter;
    }

    @OnClick({R.id.back_img, R.id.tv_auth_code, R.id.tv_regis, R.id.tv_show_pswd, R.id.tv_agreement, R.id.tv_go_login})
    @Override
    public void onClick(View view) {
        // The phone is read once before the switch because the get-code and register branches both
        // need it.
        String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.tv_go_login:
                finish();
                break;
            case R.id.tv_auth_code:
                if (TextUtils.isEmpty(phone)) {
                    Util.showToast(this, "请输入手机号");
                    return;
                }
                // The code is asked for once the phone is known to be free (code 3).
                DialogUtil.getInstance().showDialog(this);
                presenter.judgePhone(phone);
                break;
            case R.id.tv_regis:
                regis(phone);
                break;
            case R.id.tv_show_pswd:
                // A visible password (HideReturns) goes back to masked with the label "显示", and a
                // masked one becomes visible with the label "隐藏".
                boolean shown = edtPswd.getTransformationMethod() instanceof HideReturnsTransformationMethod;
                edtPswd.setTransformationMethod(shown ? PasswordTransformationMethod.getInstance()
                        : HideReturnsTransformationMethod.getInstance());
                tvShowPswd.setText(shown ? "显示" : "隐藏");
                break;
            case R.id.tv_agreement:
                WebContentActivity.startActivity(this, "用户协议和隐私政策", "2", "10", null);
                Util.changeViewInAnim(this);
                break;
        }
    }

    /**
     * Checks run as phone, code, then password, and the first empty one stops the request with a
     * toast.
     */
    private void regis(String phone) {
        String code = edtCode.getText().toString().trim();
        String pswd = edtPswd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Util.showToast(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Util.showToast(this, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pswd)) {
            Util.showToast(this, "请输入密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("validCode", code);
        // Only the result of Util.Md5 goes into the map, not the typed password.
        params.put("password", Util.Md5(pswd));
        String invite = edtInvite.getText().toString().trim();
        // The inviteCode key is left out of the map when the field is empty.
        if (!TextUtils.isEmpty(invite)) {
            params.put("inviteCode", invite);
        }
        DialogUtil.getInstance().showDialog(this);
        presenter.register(params);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        // The data is cast directly to SignInfo, so this path expects the register reply to carry
        // the signed-in account.
        SignInfo signInfo = (SignInfo) objModeBean.getData();
        // The stored user is deleted before the new one is saved, so the new account replaces any
        // old session.
        Util.deleteUser();
        signInfo.save();
        // The event is posted only after the new account is saved.
        EventBus.getDefault().post(new LogoutEvent(1));
        Util.showToast(this, objModeBean.getMsg());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        // Code 3 means the phone check passed; the dialog dismissed above is shown again for the
        // chained code request.
        if (code == 3) {
            DialogUtil.getInstance().showDialog(this);
            presenter.requestAuthCode(edtPhone.getText().toString().trim());
        } else if (code == 1) {
            Util.showToast(this, "验证码已发送");
            // The timer hands the clicks back when it is done.
            tvAuthCode.setOnClickListener(null);
            // 60000 ms with a 1000 ms tick gives 60 ticks before the timer finishes.
            timer = new AuthCodeCountDownTimer(this, 60000, 1000);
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
        // Dismissing here and cancelling the timer keep a pending dialog or countdown from
        // outliving the screen.
        DialogUtil.getInstance().dismissDialog();
        if (timer != null) {
            timer.cancel();
        }
    }
}
