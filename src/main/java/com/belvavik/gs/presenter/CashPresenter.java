/*
 * Loads the signed-in user's bank cards for CashActivity. loadBankCards builds the query, stores
 * the call in bankCardCall and enqueues it with a BankCardCallBack. That callback reads this
 * presenter's activity field to show the result, and detachView cancels the call.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.user.CashActivity;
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

public class CashPresenter implements IPresenter {

    CashActivity activity;

    public CashPresenter(IObjModeView view) {
        setView(view);
    }

    @Override
    public void attachView(Object view) {
        setView((IObjModeView)view);
    }

    public void setView(IObjModeView view) {
        this.activity= (CashActivity) view;
    }

    @Override
    public void detachView() {
        if (bankCardCall!=null){
            bankCardCall.cancel();
            // Clearing the reference lets a later detach skip the cancel.
            bankCardCall = null;
        }
    }

    private retrofit2.Call<ObjModeBean> objModeCall;
    private retrofit2.Call<ObjModeBean<List<BackBankCardBean>>> bankCardCall;
    /*
    查询用户的银行卡
             */
    public void loadBankCards(){
        Map<String, Object> map = new HashMap<>();
        // getCurrentUser() is dereferenced directly, so this method needs a signed-in user or it
        // throws a NullPointerException.
        map.put("userId", Util.getCurrentUser().getUid());
        // Page 1 with a page size of 50 asks for the first 50 cards in one request.
        map.put("pi",1);
        map.put("ps", 50);
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_ENCRYPT_KEY",map);
        bankCardCall = ApiAdapter.create(ApiManager.class).getBank(request);
        // BankCardCallBack reads this presenter's activity, not a copy, so a view set later
        // through attachView receives the result.
        bankCardCall.enqueue(new BankCardCallBack(this));
    }
}
