/*
 * Shows the member's balance with lifetime income and withdrawal totals, and guards the way to
 * withdrawal. The wallet is requested on every resume. A successful reply with data replaces the
 * stored WalletBean, which fills the texts and decides what the withdraw button does. That button
 * checks the stored user and the wallet in turn, and the first unmet need shows a toast and opens
 * the screen that fixes it. Only when all checks pass does CashActivity open with the balance
 * info.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.presenter.WalletPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * 我的钱包: the balance and its totals. Withdrawal first asks for what it needs, in this order: an
 * opened account, a bank card and a withdrawal password.
 */
public class MyWalletActivity extends TranSlucentActivity implements IObjModeView {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_cash_sum)
    TextView tvCashSum;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_trade_record)
    TextView tvTradeRecord;

    private WalletPresenter presenter;
    /**
     * The wallet is null until the first reply with data, and until then the withdraw button does
     * nothing.
     */
    WalletBean wallet;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyWalletActivity.class));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        commonTitleText.setText("我的钱包");
        presenter = new WalletPresenter(this);
        iPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each return, so a withdrawal or a new card shows at once.
        presenter.loadWallet(1, 20);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cash:
                if (wallet == null) {
                    return;
                }
                SignInfo signInfo = Util.getCurrentUser();
                // Only isInvestor 1 counts as an opened account; OpenAcountActivity sets it on
                // success.
                if (signInfo.getIsInvestor() != 1) {
                    Util.showToast(this, "请先开户");
                    OpenAcountActivity.startActivity(this);
                } else if (wallet.getCardInfo() == null || wallet.getCardInfo().getIsBank() != 1) {
                    Util.showToast(this, "请先添加银行卡");
                    AddCardActivity.startActivity(this);
                } else if (wallet.getCardInfo().getIsTx() != 1) {
                    Util.showToast(this, "请先设置提现密码");
                    SetWithdrawalActivity.startActivity(this);
                } else {
                    CashActivity.startInstance(this, wallet.getBalanceInfo());
                }
                break;
            case R.id.tv_trade_record:
                TradeRecordActivity.startActivity(this);
                break;
        }
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        // Any other code or an empty reply keeps the old wallet and texts.
        if (code == 1 && o != null && o.getData() != null) {
            wallet = (WalletBean) o.getData();
            tvBalance.setText(String.valueOf(wallet.getBalance()));
            // Without balance info only the balance changes, and the totals keep their earlier
            // text.
            if (wallet.getBalanceInfo() != null) {
                tvIncome.setText("累计收入：" + wallet.getBalanceInfo().getZsrSum());
                tvCashSum.setText("累计提现：" + wallet.getBalanceInfo().getZtxSum());
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }
}
