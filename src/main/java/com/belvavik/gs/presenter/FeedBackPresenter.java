/*
 * Drives a feedback screen: it fetches the list of suggestion types, uploads images as multipart
 * parts and submits the suggestion, each through its own callback. Every enqueued call is kept in
 * a field so cancelRequests can cancel and forget it. detachView clears the activity before
 * cancelling, so the suggestion and type callbacks that still run see a null activity and return.
 */
package com.belvavik.gs.presenter;

import android.content.Context;

import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.user.FeedBackActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.List;
import java.util.Map;

public class FeedBackPresenter implements IPresenter{
	FeedBackActivity activity;
	private retrofit2.Call<ObjModeBean> addSuggestCall;
	private retrofit2.Call<ObjModeBean<String>> sugtypesCall;
	private retrofit2.Call<ObjModeBean<List<SugtypeBean>>> sugtypesCallHolder;
	private retrofit2.Call<ObjModeBean<String>> uploadCall;

	@Override
	public void attachView(Object v) {
		setView((IObjModeView) v);
	}

	public FeedBackPresenter(IObjModeView view){
		setView(view);
	}

	/**
	 * The view must be a FeedBackActivity; any other IObjModeView throws ClassCastException.
	 */
	public void setView(IObjModeView view) {
		activity = (FeedBackActivity) view;
	}
	@Override
	public void detachView() {
		activity = null;
		cancelRequests();
	}

	/**
	 * Takes its context from the caller rather than from the attached activity.
	 */
	public void addSuggest2(Context context,Map<String, Object> map ) {

		Request request= new Request<Map<String, Object>>(context, "YOUR_APP_KEY", map);
		addSuggestCall= ApiAdapter.create(ApiManager.class).addSuggest(request);
		addSuggestCall.enqueue(new FeedBackSuggestCallBack(this));
	}

	public void uploadImage(byte[] file ,String path){

		// 上传图片，地址以 code 2 交给界面
		okhttp3.MediaType MEDIA_TYPE_PNG = okhttp3.MediaType.parse("image/*");
		okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(MEDIA_TYPE_PNG, file);
		// The path is sent as the part's file name under the form field file.
		uploadCall = ApiAdapter.create(ApiManager.class).upload(okhttp3.MultipartBody.Part.createFormData("file", path, fileBody));
		uploadCall.enqueue(new FeedBackUploadCallBack(this));


	}

	public void loadSugtypes(Map<String, Object> map) {

		// Builds the request with the attached activity, so call this only between setView and
		// detachView.
		Request request= new Request<Map<String, Object>>(activity,"YOUR_APP_KEY",map);
		sugtypesCallHolder= ApiAdapter.create(ApiManager.class).sugtypes(request);
		sugtypesCallHolder.enqueue(new FeedBackSugtypesCallBack(this));

	}
	/**
	 * Nulling each field after cancel makes a repeated call a no-op.
	 */
	public void cancelRequests(){
		if (addSuggestCall != null) {
			addSuggestCall.cancel();
			addSuggestCall = null;
		}
		if (sugtypesCallHolder != null) {
			sugtypesCallHolder.cancel();
			sugtypesCallHolder = null;
		}
		if (uploadCall != null) {
			uploadCall.cancel();
			uploadCall = null;
		}
	}
}
