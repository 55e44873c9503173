/*
 * Shows whether the logged-in member is a partner and lets a non-partner apply. onCreate binds the
 * views, creates the PartnerPresenter and draws the state from the stored user. A tap on apply
 * sends the member id through applyPartner2 while a progress dialog shows. The reply comes back
 * through showData, or through loadDataFailureWithCode on failure, and both dismiss that dialog.
 * On success the stored user is marked as a partner and saved, and the state is redrawn from it.
 */
package com.belvavik.gs.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.presenter.PartnerPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的合伙人: shows whether the member is a partner and sends the application.
 */
public class MyPartnerActivity extends TranSlucentActivity implements IObjModeView {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    private PartnerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_partner);
        ButterKnife.bind(this);
        commonTitleText.setText("我的合伙人");
        presenter = new PartnerPresenter(this);
        iPresenter = presenter;
        showState();
    }

    private void showState() {
        SignInfo signInfo = Util.getCurrentUser();
        // A missing user counts as not a partner, and only the value 1 means partner; for example,
        // 0 or 2 both show the apply button.
        boolean partner = signInfo != null && signInfo.getIsPartner() == 1;
        tvState.setText(partner ? "您已是合伙人" : "您还不是合伙人");
        tvApply.setVisibility(partner ? View.GONE : View.VISIBLE);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_apply:
                SignInfo signInfo = Util.getCurrentUser();
                // With no stored user the login screen opens and no request is sent, so no dialog
                // is left showing.
                if (signInfo == null) {
                    LoginActivity.startActivity(this);
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("memberId", String.valueOf(signInfo.getUid()));
                DialogUtil.getInstance().showDialog(this);
                presenter.applyPartner2(params);
                break;
        }
    }

    @Override
    public void showData(ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        // A null reply only ends the dialog, with no toast and no change of state.
        if (o == null) {
            return;
        }
        Util.showToast(this, o.getMsg());
        // Code "0" means success; the literal comes first so a null code just fails the test.
        // Saving the flag lets showState and later screens read the new value.
        if ("0".equals(o.getCode())) {
            SignInfo signInfo = Util.getCurrentUser();
            signInfo.setIsPartner(1);
            signInfo.save();
            showState();
        }
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }
}
