/*
 * Collects a new invoice title and sends it to the server. The choices live in three fields: type,
 * receiveType and isDefault. Each click handler changes one of them and then calls showChoices,
 * which redraws every option from the fields, so the screen always matches the state. save checks
 * the two text inputs, packs all the values as strings into a map and passes it to
 * InvoicePresenter.saveInvoice. A success answer for that request returns RESULT_OK and closes the
 * screen.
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
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.presenter.InvoicePresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增发票: a personal (type 0, with a phone number) or company (type 1, with a tax number)
 * invoice title, received as an electronic or a paper invoice, optionally the default one.
 */
public class InvoiceAddActivity extends TranSlucentActivity implements IObjModeView {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_type_person)
    TextView tvTypePerson;
    @BindView(R.id.tv_type_company)
    TextView tvTypeCompany;
    @BindView(R.id.tv_receive_email)
    TextView tvReceiveEmail;
    @BindView(R.id.tv_receive_paper)
    TextView tvReceivePaper;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private InvoicePresenter presenter;
    /** 0 personal, 1 company. */
    int type = 0;
    /** 0 electronic, 1 paper. */
    int receiveType = 0;
    /**
     * Flipped by each tap on tv_default and sent as defaultX "1" or "0".
     */
    boolean isDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_add);
        ButterKnife.bind(this);
        commonTitleText.setText("新增发票");
        presenter = new InvoicePresenter(this, this);
        iPresenter = presenter;
        // Called once at start, so the first values (personal, electronic, not default) show
        // before any click.
        showChoices();
    }

    private void showChoices() {
        check(tvTypePerson, type == 0);
        check(tvTypeCompany, type == 1);
        check(tvReceiveEmail, receiveType == 0);
        check(tvReceivePaper, receiveType == 1);
        check(tvDefault, isDefault);
        // The code field holds a phone number or a tax number depending on type, so its hint
        // changes with type.
        edtCode.setHint(type == 0 ? "请输入手机号" : "请输入税号");
    }

    /**
     * Marks an option with both the selected state and a background: radio_back_h when it is
     * chosen, btn_white_border when it is not.
     */
    private void check(TextView view, boolean checked) {
        view.setSelected(checked);
        view.setBackgroundResource(checked ? R.drawable.radio_back_h : R.drawable.btn_white_border);
    }

    @OnClick({R.id.tv_type_person, R.id.tv_type_company})
    void onViewCheckType(View view) {
        // Any id other than tv_type_company counts as personal, so exactly one of the two options
        // ends up chosen.
        type = view.getId() == R.id.tv_type_company ? 1 : 0;
        showChoices();
    }

    @OnClick({R.id.tv_receive_email, R.id.tv_receive_paper})
    void onViewCheckReceive(View view) {
        // Same rule for the receive pair: only tv_receive_paper gives 1, and any other id gives
        // electronic.
        receiveType = view.getId() == R.id.tv_receive_paper ? 1 : 0;
        showChoices();
    }

    @OnClick({R.id.back_img, R.id.tv_save, R.id.tv_default})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_default:
                isDefault = !isDefault;
                showChoices();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        String title = edtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Util.showToast(this, "请输入发票抬头");
            return;
        }
        String code = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            // The message follows type and matches the hint that showChoices set.
            Util.showToast(this, type == 0 ? "请输入手机号" : "请输入税号");
            return;
        }
        // Every value goes as a string, and content is always the same fixed text. Example:
        // company, paper and default give type "1", receiveType "1" and defaultX "1".
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("code", code);
        map.put("type", String.valueOf(type));
        map.put("receiveType", String.valueOf(receiveType));
        map.put("content", "商品明细");
        map.put("defaultX", isDefault ? "1" : "0");
        DialogUtil.getInstance().showDialog(this);
        presenter.saveInvoice(InvoicePresenter.TYPE_INVOICE_SAVE, map);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // Only the answer to the save request closes the screen; RESULT_OK tells the caller that a
        // title was added.
        if (code == InvoicePresenter.TYPE_INVOICE_SAVE) {
            Util.showToast(this, "保存成功");
            setResult(RESULT_OK);
            finish();
            Util.changeViewOutAnim(this);
        }
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        // On failure the screen stays open with the user's input kept.
        Util.showToast(this, msg);
    }
}
