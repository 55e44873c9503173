/*
 * Runs ChangTradePswdActivity's two requests: fetching a verification code and setting the trade
 * password. Each call is kept in its own field and enqueued with a callback that reads this
 * presenter's activity. detachView first nulls activity, so any late callback does nothing, and
 * then cancels both calls.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.user.ChangTradePswdActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

public class ChangeTradePswdPresenter implements IPresenter{

    ChangTradePswdActivity activity;
    public ChangeTradePswdPresenter(IObjModeView view) {
        setView(view);
    }

    @Override
    public void attachView(Object view) {
        setView((IObjModeView)view);
    }

    public void setView(IObjModeView view) {
        this.activity= (ChangTradePswdActivity) view;
    }

    @Override
    public void detachView() {
        // Nulled before the cancels, so any callback that runs from this point on skips the view.
        this.activity= null;
        if (changeCall!=null){
            changeCall.cancel();
        }
        if (authCodeCall!=null){
            authCodeCall.cancel();
        }
    }

    /*
    设置交易密码
    */
    private retrofit2.Call<ObjModeBean> changeCall;
    /**
     * The map is sent as given, and the result reaches showData through ChangeTradePswdCallBack.
     */
    public void changeTradePswd(Map<String,Object> map) {
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_ENCRYPT_KEY", map);
        changeCall = ApiAdapter.create(ApiManager.class).change_trade_pswd(request);
        changeCall.enqueue(new ChangeTradePswdCallBack(this));
    }

    /*
    获取验证码
    */
    private retrofit2.Call<ObjModeBean<CodeBean>> authCodeCall;
    /**
     * The code result comes back through TradeAuthCodeCallBack as loadDataOKWithCode(1, body),
     * kept apart from the trade password result that arrives in showData.
     */
    public void getAuthCode3(Map<String, String> map){
        Request<Map<String,String>> request = new Request<>(activity, "YOUR_ENCRYPT_KEY", map);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(request);
        authCodeCall.enqueue(new TradeAuthCodeCallBack(this));
    }

}
