/*
 * Screen for setting the withdrawal password: it shows the current user's mobile, asks the
 * presenter for an auth code, and after local checks submits the code and the new password. Every
 * request first opens the DialogUtil progress dialog, and each presenter callback dismisses it. A
 * reply through showData toasts the server message and closes the page.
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

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.SetWithdrawalPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置提现密码: the new withdrawal password twice, confirmed by an auth code sent to the member's
 * phone.
 */
public class SetWithdrawalActivity extends TranSlucentActivity implements IObjModeView {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private SetWithdrawalPresenter presenter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SetWithdrawalActivity.class));
        // Unlike SetActivity.startActivity, this starter applies Util.changeViewInAnim itself.
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_withdrawal);
        ButterKnife.bind(this);
        commonTitleText.setText("设置提现密码");
        tvMobile.setText(Util.getCurrentUser().getMobile());
        presenter = new SetWithdrawalPresenter(this);
        // The same presenter is also handed to the inherited iPresenter field.
        iPresenter = presenter;
    }

    /**
     * Any view other than tv_get_code takes the submit path. The code request sends only the
     * mobile. Submit checks the code, then the password, then the match, stopping at the first
     * failure with a toast. Because all three fields are trimmed, code "4821", password " 1234"
     * and repeat "1234" pass.
     */
    void onClick(View view) {
        SignInfo signInfo = Util.getCurrentUser();
        if (view.getId() == R.id.tv_get_code) {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", signInfo.getMobile());
            DialogUtil.getInstance().showDialog(this);
            presenter.requestAuthCode(params);
            return;
        }
        String code = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String again = etPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Util.showToast(this, "请输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            Util.showToast(this, "请输入提现密码");
        } else if (!pwd.equals(again)) {
            Util.showToast(this, "两次密码不一致");
        } else {
            // memberId is the user's uid; this map is Object-valued, unlike the String map of the
            // code request.
            Map<String, Object> params = new HashMap<>();
            params.put("memberId", signInfo.getUid());
            params.put("txPwd", pwd);
            params.put("validCode", code);
            DialogUtil.getInstance().showDialog(this);
            presenter.submitWithdrawPassword(params);
        }
    }

    @Override
    public void showData(ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, o.getMsg());
        finish();
    }

    /**
     * 1 is the auth code sent.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        // Other success codes only close the dialog, with no toast.
        if (code == 1) {
            Util.showToast(this, "验证码已发送");
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }
}
