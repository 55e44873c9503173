/*
 * Loads a page of wallet records for MyWalletActivity: loadWallet sends the page index, the page
 * size and the current user's id, and WalletCallback returns the reply to the activity. detachView
 * cancels and forgets the pending call but leaves the activity field set.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.user.MyWalletActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class WalletPresenter implements IPresenter {

    MyWalletActivity activity;
    private retrofit2.Call<ObjModeBean<WalletBean>> walletCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public WalletPresenter(IObjModeView viewProxy) {
        setView(viewProxy);
    }

    public void setView(IObjModeView viewProxy) {
        activity = (MyWalletActivity) viewProxy;
    }


    @Override
    public void detachView() {
        if (walletCall != null) {
            walletCall.cancel();
            walletCall = null;
        }
    }

    /**
     * 钱包
     * @param pageIndex
     * @param pageSize
     */
    public void loadWallet(int pageIndex, int pageSize) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("pi", pageIndex);
        mParams.put("ps", pageSize);
        // Requires a signed-in user, since getCurrentUser() is used without a null check.
        mParams.put("userId", Util.getCurrentUser().getUid());
        Request request = new Request(activity, "YOUR_APP_KEY", mParams);
        ApiManager apiManager = ApiAdapter.create(ApiManager.class);
        // Each load replaces the stored call, so detachView can cancel only the newest page
        // request.
        walletCall = apiManager.wallet_2_list(request);
        walletCall.enqueue(new WalletCallback(this));
    }
}
