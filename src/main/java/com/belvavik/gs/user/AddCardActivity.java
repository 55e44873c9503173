/*
 * Collects a card holder name, a card number and a bank, then sends them with the current member's
 * uid through AddCardPresenter. Tapping the bank field fetches the bank list, and its arrival in
 * loadDataOKWithCode opens a picker; the pick comes back through onSelected. A progress dialog is
 * shown before each request and dismissed by whichever callback answers.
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
import com.belvavik.gs.presenter.AddCardPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bank.BankModel;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加银行卡: the holder, the card number and the bank, picked from the server's bank list.
 */
public class AddCardActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener,
        DialogUtil.OnBankSelectListener {
    private EditText etName;
    private EditText etCard;
    private TextView tvBank;
    private AddCardPresenter presenter;
    /**
     * Stays null until a bank is picked, and while it is null the submit is refused.
     */
    private BankModel bank;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AddCardActivity.class));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        ((TextView) findViewById(R.id.common_title_text)).setText("添加银行卡");
        etName = (EditText) findViewById(R.id.et_name);
        etCard = (EditText) findViewById(R.id.et_card);
        tvBank = (TextView) findViewById(R.id.tv_bank);
        tvBank.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        presenter = new AddCardPresenter(this);
        iPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The bank field's tap ends here, so it never reaches the form checks below; the progress
        // dialog is dismissed when the list or an error arrives.
        if (v.getId() == R.id.tv_bank) {
            DialogUtil.getInstance().showDialog(this);
            presenter.queryZhList(null);
            return;
        }
        String name = etName.getText().toString().trim();
        // The name is only trimmed, but spaces are stripped anywhere in the number: "6222 0200
        // 1234" becomes "622202001234".
        String card = etCard.getText().toString().replace(" ", "");
        // Checks run in order and only the first missing item is reported; nothing is sent until
        // all three are present.
        if (TextUtils.isEmpty(name)) {
            Util.showToast(this, "请输入持卡人姓名");
        } else if (TextUtils.isEmpty(card)) {
            Util.showToast(this, "请输入银行卡号");
        } else if (bank == null) {
            Util.showToast(this, "请选择开户银行");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("memberId", Util.getCurrentUser().getUid());
            params.put("name", name);
            params.put("account", card);
            params.put("bankName", bank.getBankName());
            DialogUtil.getInstance().showDialog(this);
            presenter.addBank2(params);
        }
    }

    @Override
    public void onSelected(int index, BankModel model) {
        bank = model;
        tvBank.setText(model.getBankName());
    }

    @Override
    public void onDialogDisMiss() {
    }

    @Override
    public void showData(ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        // The screen closes after showing the server's message.
        Util.showToast(this, o.getMsg());
        finish();
    }

    /**
     * 1 is the bank list.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        List<BankModel> banks = (List<BankModel>) o.getData();
        // An empty or absent list only closes the progress dialog, with no picker and no message.
        if (code == 1 && banks != null && !banks.isEmpty()) {
            // The picker gets a new ArrayList copy of the banks, so it does not hold the
            // response's own list object.
            DialogUtil.getInstance().showSelectBankDialog(new ArrayList<>(banks), this, 0, this);
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }
}
