/*
 * Drives an AppraiseActivity in three ways: it submits a comment, uploads an image as one
 * multipart part, and loads comment tags. Each request is enqueued with its own callback, and that
 * callback writes back through the activity field. detachView clears the activity and then cancels
 * the comment call. The comment and tag callbacks check for null and for a finishing activity, so
 * they drop later replies. The upload and tag calls are not cancelled on detach.
 */
package com.belvavik.gs.presenter;

import android.content.Context;

import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.goods.AppraiseActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.List;
import java.util.Map;

public class AppraisePresenter implements IPresenter {
    AppraiseActivity activity;
    private retrofit2.Call<ObjModeBean> commentCall;
    private retrofit2.Call<ObjModeBean<String>> stringCall;
    private retrofit2.Call<ObjModeBean<List<SugtypeBean>>> sugtypesCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public AppraisePresenter(IObjModeView view) {
        super();
        setView(view);
    }

    public void setView(IObjModeView view) {
        this.activity = (AppraiseActivity) view;
    }

    @Override
    public void detachView() {
        // After this, CommentCallback and SugtypesCallback skip any reply that is delivered later.
        activity = null;
        cancelCommentRequest();
    }

    /**
     * 提交评论
     *
     * @param context
     * @param parms
     */
    public void submitComment(Context context, Map<String, Object> parms) {
        // The request is built from the caller's context, not from the activity field.
        Request request = new Request(context, "YOUR_API_KEY", parms);
        commentCall = ApiAdapter.create(ApiManager.class).comment(request);
        commentCall.enqueue(new CommentCallback(this));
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
        stringCall = ApiAdapter.create(ApiManager.class).upload(file);
        stringCall.enqueue(new AppraiseUploadCallback(this));
    }

    /**
     * 获取评论标签
     */
    public void loadSugtypes(Map<String, Object> params) {
        // Unlike submitComment, this method uses the activity field as the request context, so the
        // view attached at call time is used.
        Request request = new Request(activity, "YOUR_API_KEY", params);
        sugtypesCall = ApiAdapter.create(ApiManager.class).sugtypes(request);
        sugtypesCall.enqueue(new SugtypesCallback(this));
    }

    public void cancelCommentRequest() {
        // The field is nulled after cancelling, so a second call does nothing.
        if (commentCall != null) {
            commentCall.cancel();
            commentCall = null;
        }
    }
}
