/*
 * Sends two bank-card requests for the add-card screen: one submits a new card and the other
 * fetches the bank list that matches a keyword. Each request builds a Request from the screen, the
 * app key and its parameters, creates the API through ApiAdapter and enqueues the call with a
 * callback that holds this presenter. Both pending calls are kept in fields so that detachView can
 * cancel them and drop the references.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.user.AddCardActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bank.BankModel;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCardPresenter implements IPresenter {

    /**
     * Set through setView; because of the cast, any view handed in must be an AddCardActivity.
     */
    AddCardActivity activity;
    private retrofit2.Call<ObjModeBean<List<BankModel>>> zhCall;
    private retrofit2.Call<ObjModeBean> addBankCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public AddCardPresenter(IObjModeView viewProxy) {
        setView(viewProxy);
    }

    public void setView(IObjModeView viewProxy) {
        activity = (AddCardActivity) viewProxy;
    }

    @Override
    public void detachView() {
        if (zhCall != null) {
            zhCall.cancel();
            zhCall = null;
        }
        if (addBankCall != null) {
            addBankCall.cancel();
            addBankCall = null;
        }
    }

    /**
     * 添加银行卡
     * @param params
     */
    public void addBank2(Map<String, Object> params) {
        Request request = new Request(activity, "YOUR_APP_KEY", params);
        ApiManager apiManager = ApiAdapter.create(ApiManager.class);
        // Stored so detachView can cancel it; a second submit replaces the field, so only the
        // latest call is cancelled.
        addBankCall = apiManager.addBank(request);
        addBankCall.enqueue(new ShowDataCallback(this));
    }

    /**
     * 加载银行列表
     * 通过传入的keyword过滤
     */
    public void queryZhList(String keyword){
        Map<String,String> mParams = new HashMap<>();
        mParams.put("kwd",keyword);

        Request request = new Request(activity, "YOUR_APP_KEY", mParams);
        ApiManager apiManager = ApiAdapter.create(ApiManager.class);
        zhCall = apiManager.getZhList(request);
        zhCall.enqueue(new BankListCallback(this));
    }
}
