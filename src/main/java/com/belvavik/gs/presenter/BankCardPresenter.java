/*
 * Manages bank cards for CardMangerActivity: it lists the current user's cards, selects one and
 * deletes one. Each request has its own callback, and each callback reports to the activity with a
 * distinct code: 1 for the list, 2 for select and 3 for delete. This lets the activity tell the
 * replies apart. detachView cancels only the list call and leaves the activity field set, so
 * select and delete replies can still reach the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.user.CardMangerActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankCardPresenter implements IPresenter {
    CardMangerActivity activity;
    private retrofit2.Call<ObjModeBean<List<BackBankCardBean>>> bankListCall;
    private retrofit2.Call<ObjModeBean> deleteCall;
    private retrofit2.Call<ObjModeBean> selectCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public BankCardPresenter(IObjModeView view) {
        super();
        setView(view);
    }

    public void setView(IObjModeView view) {
        // Throws ClassCastException if the view is not a CardMangerActivity.
        this.activity = (CardMangerActivity) view;
    }

    @Override
    public void detachView() {
        if (bankListCall != null) {
            bankListCall.cancel();
            bankListCall = null;
        }
    }

    /**
     * 银行卡列表
     */
    public void loadBankCards(int p, int pageSize) {
        Map<String, Object> parms = new HashMap<>();
        // The list is scoped to the current user's uid under key memberId. That is the only
        // parameter sent.
        parms.put("memberId", Util.getCurrentUser().getUid());
        Request request = new Request(activity, "YOUR_API_KEY", parms);
        bankListCall = ApiAdapter.create(ApiManager.class).getBank(request);
        bankListCall.enqueue(new BankListCallback2(this));
    }

    /**
     * 选择银行卡
     */
    public void selectBank2(int bankId) {
        Map<String, Object> parms = new HashMap<>();
        // BankListCallback2's sibling SelectBankCallback receives the reply and reports success
        // with code 2.
        parms.put("bankId", bankId);
        Request request = new Request(activity, "YOUR_API_KEY", parms);
        selectCall = ApiAdapter.create(ApiManager.class).selectBank(request);
        selectCall.enqueue(new SelectBankCallback(this));
    }

    /**
     * 删除银行卡
     */
    public void deleteBank2(int cardId) {
        Map<String, Object> parms = new HashMap<>();
        // The card is identified under key id, and DeleteBankCallback reports success with code 3.
        parms.put("id", cardId);
        Request request = new Request(activity, "YOUR_API_KEY", parms);
        deleteCall = ApiAdapter.create(ApiManager.class).deleteBank(request);
        deleteCall.enqueue(new DeleteBankCallback(this));
    }
}
