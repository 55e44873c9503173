/*
 * Collects a withdrawal amount and a destination bank card, then hands both to CashCheckActivity
 * for confirmation. The balance arrives as a parcel in the starting intent, and the card list is
 * fetched through CashPresenter on create. The bankId field is the shared state: 0 means no card
 * yet, and both the picker's result and the loaded list write it through showCard. When the check
 * screen returns RESULT_OK, this screen finishes as well.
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
import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.bean.BalanceInfoBean;
import com.belvavik.gs.presenter.CashPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.PublicUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

/**
 * 提现: the amount and the card to withdraw to. The amount must be above zero and within the
 * balance; CashCheckActivity then confirms it with an auth code and the withdrawal password.
 */
public class CashActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {
    /**
     * Request codes that separate the card picker's result from the confirmation screen's result
     * in onActivityResult.
     */
    static final int REQUEST_CARD = 1;
    static final int REQUEST_CHECK = 2;

    private TextView tvBalance;
    private TextView tvCard;
    private EditText etMoney;
    private CashPresenter presenter;
    /**
     * Stays 0.0 when the intent carries no balance info or an empty sum, which makes every
     * positive amount fail the balance check.
     */
    private double balance;
    int bankId;

    public static void startInstance(Activity activity, BalanceInfoBean balanceInfo) {
        Intent intent = new Intent(activity, CashActivity.class);
        intent.putExtra("balanceInfo", balanceInfo);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        ((TextView) findViewById(R.id.common_title_text)).setText("提现");
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvCard = (TextView) findViewById(R.id.tv_card);
        etMoney = (EditText) findViewById(R.id.et_money);
        tvCard.setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        BalanceInfoBean balanceInfo = getIntent().getParcelableExtra("balanceInfo");
        if (balanceInfo != null && !TextUtils.isEmpty(balanceInfo.getZyeSum())) {
            balance = Double.parseDouble(balanceInfo.getZyeSum());
        }
        tvBalance.setText("可提现余额：" + balance);
        presenter = new CashPresenter(this);
        iPresenter = presenter;
        // The loading dialog is dismissed by showData or by loadDataFailureWithCode, whichever
        // answers loadBankCards.
        DialogUtil.getInstance().showDialog(this);
        presenter.loadBankCards();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_card) {
            CardMangerActivity.startInstance(this, REQUEST_CARD);
            return;
        }
        String money = etMoney.getText().toString().trim();
        double amount;
        try {
            // Empty or unparsable input counts as 0, so it fails with the enter-amount message;
            // e.g. "abc" gives 0, while "50" against a balance of 100.5 passes on to the card
            // check.
            amount = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            Util.showToast(this, "请输入提现金额");
        } else if (amount > balance) {
            Util.showToast(this, "提现金额不能超过余额");
        } else if (bankId == 0) {
            Util.showToast(this, "请选择银行卡");
        } else {
            // The trimmed text, not the parsed double, is passed on, so CashCheckActivity sends
            // the amount exactly as typed.
            CashCheckActivity.startInstance(this, money, bankId, REQUEST_CHECK);
        }
    }

    private void showCard(int id, String bankName, String account) {
        bankId = id;
        // Reads back the text the masking call leaves in tvCard and puts the bank name in front,
        // so the masking has to run first.
        PublicUtil.showBankCardNumberByAsterisk(tvCard, account);
        tvCard.setText(bankName + " " + tvCard.getText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CARD && data != null) {
            showCard(data.getIntExtra("bankId", 0), data.getStringExtra("bankName"), data.getStringExtra("account"));
        } else if (requestCode == REQUEST_CHECK) {
            finish();
        }
    }

    @Override
    public void showData(ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        List<BackBankCardBean> cards = o == null ? null : (List<BackBankCardBean>) o.getData();
        // Only an empty bankId is filled, so a card already chosen in the picker before the list
        // arrives is not replaced by the first card.
        if (cards != null && !cards.isEmpty() && bankId == 0) {
            BackBankCardBean card = cards.get(0);
            showCard(card.getBankId(), card.getBankName(), card.getAccount());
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
