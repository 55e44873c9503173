/*
 * Lists the member's bank cards from BankCardPresenter, lets the member add one through
 * AddCardActivity, and deletes one after confirmation. Results come back through
 * loadDataOKWithCode keyed by code, and one shared progress dialog is dismissed on every reply. In
 * type 1, a tap remembers the card and sends its id; when the server replies, the card's id, bank
 * name and account go back to the caller.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.presenter.BankCardPresenter;
import com.belvavik.gs.uiadpter.BankCardAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡: the member's cards, with add and delete. Type 1 picks a card for a withdrawal: a tap
 * makes that card the default and hands it back to the caller.
 */
public class CardMangerActivity extends TranSlucentActivity implements IObjModeView, SuperBaseAdapter.OnItemClickListener {
    private SuperRecyclerView rcyView;
    private View rlEmpty;
    private BankCardAdapter adapter;
    private BankCardPresenter presenter;
    private List<BackBankCardBean> cards = new ArrayList<>();
    private int type;
    /**
     * Set before selectBank2 is sent and read when code 2 answers, so the result describes the
     * tapped card.
     */
    private BackBankCardBean picked;

    /**
     * type is also the request code, so a caller of type 1 gets the chosen card in onActivityResult.
     */
    public static void startInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, CardMangerActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_manger);
        // Without the extra the type is 0, which shows the plain title and ignores taps.
        type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.common_title_text)).setText(type == 1 ? "选择银行卡" : "银行卡");
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCardActivity.startActivity(CardMangerActivity.this);
            }
        });
        rlEmpty = findViewById(R.id.rl_empty);
        rcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        // There is no pull-to-refresh; the list is reloaded on resume and after a delete instead.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        adapter = new BankCardAdapter(this, cards);
        adapter.setOnItemClickListener(this);
        rcyView.setAdapter(adapter);
        presenter = new BankCardPresenter(this);
        iPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not only after onCreate, so returning from AddCardActivity shows a
        // newly added card. This load shows no progress dialog.
        presenter.loadBankCards(1, 50);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        if (type == 1) {
            picked = (BackBankCardBean) item;
            presenter.selectBank2(picked.getBankId());
        }
    }

    public void deleteCard(final int bankId) {
        // Nothing is deleted unless the listener given to the dialog runs; that listener is what
        // shows the progress dialog and sends the request.
        DialogUtil.getInstance().showNormalDialog(this, null, "确定删除该银行卡？", "取消", "删除", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.getInstance().showDialog(CardMangerActivity.this);
                        presenter.deleteBank2(bankId);
                    }
                });
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    /**
     * 1 is the card list, 2 a card chosen, 3 a card deleted.
     */
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean o) {
        DialogUtil.getInstance().dismissDialog();
        // The list is replaced, not appended to, and the empty view follows its size.
        if (code == 1) {
            cards.clear();
            if (o.getData() != null) {
                cards.addAll((List<BackBankCardBean>) o.getData());
            }
            adapter.notifyDataSetChanged();
            rlEmpty.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (code == 2) {
            Intent data = new Intent();
            // These three extras reach the caller's onActivityResult; with type 1 the request code
            // there is 1, as set in startInstance.
            data.putExtra("bankId", picked.getBankId());
            data.putExtra("bankName", picked.getBankName());
            data.putExtra("account", picked.getAccount());
            setResult(RESULT_OK, data);
            finish();
        } else if (code == 3) {
            Util.showToast(this, o.getMsg());
            // A delete reloads the whole list from the first page.
            presenter.loadBankCards(1, 50);
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        // A failing request only shows the message; the list and picked stay as they were.
        Util.showToast(this, msg);
    }
}
