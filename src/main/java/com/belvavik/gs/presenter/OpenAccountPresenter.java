/*
 * Submits an account-opening request for OpenAcountActivity: openAccount wraps the caller's
 * parameter map in a Request, and OpenAccountCallback forwards the reply to the activity.
 * detachView clears the activity first and then cancels the pending account call, so a reply that
 * still arrives finds no activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.user.OpenAcountActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

public class OpenAccountPresenter implements IPresenter {

    private retrofit2.Call<ObjModeBean<String>> uploadCall;
    private retrofit2.Call<ObjModeBean> accountCall;
    OpenAcountActivity activity;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public OpenAccountPresenter(IObjModeView viewProxy) {
        setView(viewProxy);
    }

    public void setView(IObjModeView viewProxy) {
        activity = (OpenAcountActivity) viewProxy;
    }

    @Override
    public void detachView() {
        activity = null;
        if (accountCall != null) {
            accountCall.cancel();
        }
    }

    /**
     * 开户
     * @param params
     */
    public void openAccount(Map<String, Object> params) {
        // The caller's map is sent as given; no keys are added or checked here.
        Request request = new Request(activity, "YOUR_APP_KEY", params);
        ApiManager apiManager = ApiAdapter.create(ApiManager.class);
        // Kept in a field so detachView can cancel it; calling openAccount again replaces the
        // earlier call.
        accountCall = apiManager.open_acount(request);
        accountCall.enqueue(new OpenAccountCallback(this));
    }

    /**
     * 创建图片请求体
     * @param imgBytes
     * @param fileName
     */
    public void uploadImage(byte[] imgBytes, String fileName){
        okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"),imgBytes);
    }
}
