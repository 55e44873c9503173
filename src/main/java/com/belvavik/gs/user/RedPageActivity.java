/*
 * Lets the signed-in member send a red packet to another phone number. The get-code button asks
 * the presenter to send an auth code to the member's own mobile. The send button checks the phone,
 * amount and code fields in that order, then posts them with the member id through sendRedPacket.
 * Each request first shows the shared progress dialog, and each callback dismisses it. A send
 * reply reaches showData and closes the screen only when the server code is "0".
 */
package com.belvavik.gs.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.RedPagePresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 红包: sends a red packet from the wallet to another member's phone, confirmed by an auth code
 * sent to the member's own phone.
 */
public class RedPageActivity extends TranSlucentActivity implements IObjModeView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private RedPagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_page);
        ButterKnife.bind(this);
        commonTitleText.setText("发红包");
        presenter = new RedPagePresenter(this);
        // The presenter is also stored in the base class's iPresenter field.
        iPresenter = presenter;
    }

    /**
     * Package-private because the click listeners set up by the view binder call it rather than
     * the framework.
     */
    void onClick(View view) {
        // The current user supplies the mobile for the code request and the memberId for the send;
        // the back case does not use it.
        SignInfo signInfo = Util.getCurrentUser();
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_get_code:
                // The dialog stays until one of the callbacks below dismisses it.
                DialogUtil.getInstance().showDialog(this);
                presenter.requestAuthCode(signInfo.getMobile());
                break;
            case R.id.tv_send:
                String mobile = etMobile.getText().toString().trim();
                String money = etMoney.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // Checks run in field order, so only the first empty field is reported and nothing
                // is sent.
                if (TextUtils.isEmpty(mobile)) {
                    Util.showToast(this, "请输入对方手机号");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    Util.showToast(this, "请输入红包金额");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Util.showToast(this, "请输入验证码");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("memberId", signInfo.getUid());
                params.put("toMobile", mobile);
                // The amount goes to the server as the trimmed text as typed.
                params.put("amount", money);
                params.put("validCode", code);
                DialogUtil.getInstance().showDialog(this);
                presenter.sendRedPacket(params);
                break;
        }
    }

    @Override
    public void showData(ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        // A null reply only loses the progress dialog and shows nothing.
        if (o == null) {
            return;
        }
        Util.showToast(this, o.getMsg());
        // Only server code "0" closes the screen; any other code keeps the entered values and
        // shows the server message.
        if ("0".equals(o.getCode())) {
            finish();
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        // Code 1 is the auth-code reply: "0" shows the sent toast, and any other result shows the
        // server message.
        if (code == 1 && o != null) {
            Util.showToast(this, "0".equals(o.getCode()) ? "验证码已发送" : o.getMsg());
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // Each failure shows the message and keeps the screen open for another try.
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }
}
