/*
 * Serves CollectionActivity. It pages through the user's collected goods, deletes a collection
 * entry and loads home goods data. Each sending method stores its call in a field and enqueues a
 * callback that reads this presenter's activity. detachView cancels the stored calls and then
 * nulls activity. Results are told apart by code: the collected list arrives as 1, a deletion as
 * 2, and home data under the status the caller passed in.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.CollectionActivity;
import com.belvavik.gs.user.LoginActivity;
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

public class CollectionPresenter implements IPresenter{

	CollectionActivity activity;
	
	public CollectionPresenter(IObjModeView view) {
		setView(view);
	}

	@Override
	public void attachView(Object view) {
		setView((IObjModeView)view);
	}

	public void setView(IObjModeView view) {
		this.activity=(CollectionActivity) view;
	}

	@Override
	public void detachView() {
		if (myCollectCall!=null){
			myCollectCall.cancel();
		}
		if (delCollectCall!=null){
			delCollectCall.cancel();
		}
		if (homeDataCall!=null){
			homeDataCall.cancel();
		}

		// Nulled last, so callbacks that check for null skip the view once the presenter is
		// detached.
		activity=null;
	}

    private retrofit2.Call<ObjModeBean<List<GoodsListBean>>> myCollectCall;
    public void loadMyCollect(int pageIndex, int pageSize) {
        HashMap<String,Object> map = new HashMap<>();
        // getCurrentUser() is used without a null check, so this method needs a signed-in user.
        map.put("memberId", Util.getCurrentUser().getUid());
        // The paging values are passed through unchanged: (2, 20) asks for the second page of 20
        // items.
        map.put("pi",pageIndex);
        map.put("ps",pageSize);

        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_ENCRYPT_KEY",map);
        myCollectCall = ApiAdapter.create(ApiManager.class).mycollect(request);
        // Results come back through MyCollectCallBack as loadDataOKWithCode(1, body).
        myCollectCall.enqueue(new MyCollectCallBack(this));
    }

	private retrofit2.Call<ObjModeBean> delCollectCall;
	public void updateCollect(int oper, int goodsId){

		HashMap<String, Object> map = new HashMap<>();
		map.put("userId", Util.getCurrentUser().getUid());
		map.put("oper", oper);
		map.put("goodsId", goodsId);
		// 只构建请求,并未发送
		Request<Map<String, Object>> request = new Request<>(activity, "YOUR_ENCRYPT_KEY",map);

	}

    private retrofit2.Call<ObjModeBean<HomeGoodsDataBean>> homeDataCall;
    public void loadHomeData(int status) {
        SignInfo currentUser = Util.getCurrentUser();
        // With no signed-in user there is no request and no callback, so the activity receives no
        // result at all.
        if (currentUser == null){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The uid is put into the map as its String.valueOf form.
        map.put("userId",String.valueOf(currentUser.getUid()));
        Request<Map<String, Object>> request = new Request<>(activity, "YOUR_ENCRYPT_KEY",map);
        homeDataCall = ApiAdapter.create(ApiManager.class).queryHomeData(request);
        // status is echoed back by HomeGoodsCallBack as the success code.
        homeDataCall.enqueue(new HomeGoodsCallBack(this,status));
    }

    public void delCollect2(int code, int id){
    	// Without a signed-in user the activity is sent to the login screen instead, and nothing
    	// is deleted.
    	if(Util.getCurrentUser()==null){
            LoginActivity.startActivity(activity);
			return;
		}
		Map<String,Object> map = new HashMap<>();
		map.put("id",id);
		Request<Map<String, Object>> request = new Request<>(activity, "YOUR_ENCRYPT_KEY",map);
		delCollectCall = ApiAdapter.create(ApiManager.class).delCollect(request);
		// code reaches DelCollectCallBack, which uses it only on failure; success is reported
		// under 2.
		delCollectCall.enqueue(new DelCollectCallBack(this,code));
	}


}
