/*
 * Runs ChangLoginPswdActivity's two requests: fetching a verification code and changing the login
 * password. Each call is stored in its own field and enqueued with a callback that reads this
 * presenter's activity. detachView first nulls activity, so any callback that runs afterward finds
 * null and does nothing, and then cancels both calls.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.user.ChangLoginPswdActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

public class ChangeLoginPswdPresenter implements IPresenter {

    ChangLoginPswdActivity activity;
    public ChangeLoginPswdPresenter(IObjModeView view) {
        setView(view);
    }

    @Override
    public void attachView(Object view) {
        setView((IObjModeView)view);
    }

    public void setView(IObjModeView view) {
        this.activity= (ChangLoginPswdActivity) view;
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
    设置登录密码
    */
    private retrofit2.Call<ObjModeBean> changeCall;
    /**
     * The map is sent as given, and the result reaches the activity's showData through
     * ChangeLoginPswdCallBack.
     */
    public void changeLoginPswd(Map<String,Object> map){
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_ENCRYPT_KEY",map);
        changeCall = ApiAdapter.create(ApiManager.class).change_login(request);
        changeCall.enqueue(new ChangeLoginPswdCallBack(this));
    }


    /*
    获取验证码
    */
    private retrofit2.Call<ObjModeBean<CodeBean>> authCodeCall;
    /**
     * The code result comes back through LoginAuthCodeCallBack as loadDataOKWithCode(1, body),
     * which keeps it separate from the password change that arrives in showData.
     */
    public void getAuthCode2(Map<String, String> map){
        Request<Map<String,String>> request = new Request<>(activity, "YOUR_ENCRYPT_KEY", map);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(request);
        authCodeCall.enqueue(new LoginAuthCodeCallBack(this));
    }
}
