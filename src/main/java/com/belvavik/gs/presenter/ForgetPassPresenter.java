/*
 * Runs the forgotten-password flow for ForgetPassActivity: it checks whether a phone number is
 * usable, requests a verification code and submits the new password with that code. Each request
 * is kept in its own field and answered by its own callback, which reports to the activity. The
 * code request comes back under code 1 and the phone check under code 3, while the submission goes
 * to showData. detachView clears the activity and cancels all three calls.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.user.ForgetPassActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class ForgetPassPresenter implements IPresenter{
	ForgetPassActivity activity;
	private retrofit2.Call<ObjModeBean> forgetCall;
	private retrofit2.Call<ObjModeBean<CodeBean>> authCodeCall;
	private retrofit2.Call<ObjModeBean> judgePhoneCall;

	@Override
	public void attachView(Object v) {
		setView((IObjModeView) v);
	}

	public ForgetPassPresenter(IObjModeView view){
		setView(view);
	}

	/**
	 * The view must be a ForgetPassActivity, otherwise the cast throws ClassCastException.
	 */
	public void setView(IObjModeView view) {
		this.activity = (ForgetPassActivity) view;
	}
	@Override
	public void detachView() {
		activity = null;
		if (forgetCall != null) {
			forgetCall.cancel();
		}
		if (authCodeCall != null) {
			authCodeCall.cancel();
		}
		if (judgePhoneCall != null) {
			judgePhoneCall.cancel();
		}
	}

	/**
	 * 通过验证码，提交新密码
	 */
	public void forget2(String phone, String code, String psd) {
		Map<String,String> map =new HashMap<>();
		map.put("mobile",phone);
		map.put("validCode",code);
		// Only the Util.Md5 result of the password goes into the request, never the text as typed.
		map.put("newPsw", Util.Md5(psd));

		Request request= new Request<>(activity, "YOUR_APP_KEY", map);
		forgetCall= ApiAdapter.create(ApiManager.class).forget(request);
		forgetCall.enqueue(new ForgetPassCallBack(this));
	}
	/**
	 * 获取验证码
	 */
	public void getAuthCode4(String phone) 
	{
		HashMap<String, String> hashMap = new HashMap<>();

		hashMap.put("mobile",phone);

		Request request= new Request<>(activity, "YOUR_APP_KEY", hashMap);
		authCodeCall= ApiAdapter.create(ApiManager.class).getAuthCode(request);
		authCodeCall.enqueue(new AuthCodeCallBack(this));
	}
	/**
	 * 判断手机号是否可用
	 * @param mobile 手机号，必须传
	 */
    public void judgePhone(String mobile) 
	{
		HashMap<String, String> hashMap = new HashMap<>();

		// The number is sent under the key phone here, but under the key mobile in the other two
		// requests.
		hashMap.put("phone",mobile);

		Request request= new Request<>(activity, "YOUR_APP_KEY", hashMap);
		judgePhoneCall= ApiAdapter.create(ApiManager.class).judge_phone(request);
		judgePhoneCall.enqueue(new JudgePhoneCallBack(this));
	}
}
