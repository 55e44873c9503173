/*
 * Handles refund requests for one screen: applying for a refund and loading a refund's details.
 * Each request is tagged with a caller-chosen code, and its callback returns that code to the view
 * on success and on failure. The view object is held twice, as an Activity for building requests
 * and as an IObjModeView for delivering results, so it must be both. Both request methods return
 * without sending anything when no user is signed in.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;
import android.content.Context;

import com.belvavik.gs.bean.RefundInfo;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class RefundPresenter implements IPresenter {
    Activity activity;
    IObjModeView view;
    private retrofit2.Call<ObjModeBean<RefundInfo>> infoCall;
    private retrofit2.Call<ObjModeBean<Object>> applyCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public RefundPresenter(IObjModeView view) {
        super();
        setView(view);
    }

    public void setView(IObjModeView view) {
        // Throws ClassCastException if the view is not an Activity.
        this.activity = (Activity) view;
        this.view = view;
    }

    @Override
    public void detachView() {
        // Both calls are cancelled. Clearing activity afterwards makes both refund callbacks drop
        // results, since they check it for null.
        if (applyCall != null) applyCall.cancel();
        if (infoCall != null) infoCall.cancel();
        activity = null;
    }

    /**
     * 申请退货退款
     */
    public void applyRefund(final int code, Context context, Map<String, Object> parms) {
        SignInfo userInfo = Util.getCurrentUser();
        // With no signed-in user, no request is made and no callback fires, so the view receives
        // neither a result nor a failure for this code.
        if (userInfo == null) return;
        // Writes into the caller's map, so the map must be mutable, and the caller will see
        // memberId added.
        parms.put("memberId", userInfo.getUid());
        Request request = new Request(context, "YOUR_API_KEY", parms);
        applyCall = ApiAdapter.create(ApiManager.class).refundApply(request);
        applyCall.enqueue(new RefundApplyCallback(this, code));
    }

    /**
     * 创建凭证图片的表单文件部分
     */
    public void uploadImage(byte[] imageByte, String imageName) {
        //创建requestbody
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), imageByte);
        //创建MultipartBody.part
        okhttp3.MultipartBody.Part file = okhttp3.MultipartBody.Part.createFormData("file",
                imageName, requestBody);
    }

    /**
     * 申请退货退款详情
     */
    public void loadRefundInfo(final int code, int id) {
        // For example, loadRefundInfo(5, 42) sends {memberId=uid, id=42}, and the callback answers
        // with code 5.
        SignInfo userInfo = Util.getCurrentUser();
        if (userInfo == null) return;
        Map<String, Object> parms = new HashMap<>();
        parms.put("memberId", userInfo.getUid());
        parms.put("id", id);
        // Uses the activity field as the context, unlike applyRefund, which takes an explicit
        // context argument.
        Request request = new Request<>(activity, "YOUR_API_KEY", parms);
        infoCall = ApiAdapter.create(ApiManager.class).refundInfo(request);
        infoCall.enqueue(new RefundInfoCallback(this, code));
    }
}
