/*
 * Loads the find screen's content for FindFragment: home goods data, recommendations, banners, the
 * category catalog and shops. Each load method builds a Request from the fragment's context,
 * enqueues one API call and stores it in a field. It also hands its callback the position the
 * fragment picked, so the fragment can tell which section a result belongs to. detachView cancels
 * every stored call and then clears the fragment, and the callbacks check the fragment for null
 * before delivering.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.bean.HomeRecomBean;
import com.belvavik.gs.bean.HomeRecomCategory;
import com.belvavik.gs.bean.HomeTitle;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.find.FindFragment;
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

public class FindPresenter implements IPresenter {
	private SignInfo signInfo;
	FindFragment fragment;
	private retrofit2.Call<ObjModeBean<HomeGoodsDataBean>> homeDataCall;
	private retrofit2.Call<ObjModeBean<List<GoodsListBean>>> goodsListCall;
	private retrofit2.Call<ObjModeBean<HomeRecomBean>> homeRecomCall;
	private retrofit2.Call<ObjModeBean<List<HomeTitle>>> homeTitleCall;
	private retrofit2.Call<ObjModeBean<List<BannerBean>>> bannerCall;
	private retrofit2.Call<ObjModeBean<List<HomeRecomCategory>>> catalogCall;
	private retrofit2.Call<ObjModeBean<List<StoreBean>>> shopsCall;

	@Override
	public void attachView(Object view) {
		setView((IObjModeView) view);
	}
	public FindPresenter(IObjModeView view){
		setView(view);
	}
	/**
	 * The view must be a FindFragment or the cast throws ClassCastException; the current user is
	 * read once here.
	 */
	public void setView(IObjModeView view) {
		fragment = (FindFragment) view;
		signInfo = Util.getCurrentUser();
	}

	@Override
	public void detachView() {
		if (homeDataCall != null){
			homeDataCall.cancel();
		}
		if(goodsListCall!=null){
			goodsListCall.cancel();
		}
		if (homeRecomCall != null){
			homeRecomCall.cancel();
		}
		if (homeTitleCall != null){
			homeTitleCall.cancel();
		}
		if (bannerCall != null){
			bannerCall.cancel();
		}
		if (catalogCall != null){
			catalogCall.cancel();
		}
		if (shopsCall != null){
			shopsCall.cancel();
		}
		fragment = null;
	}

	/**
	 * Needs an attached fragment: after detachView the getContext call throws
	 * NullPointerException. Calling again replaces homeDataCall, so detachView cancels only the
	 * newest call.
	 */
	public void loadHomeData(int position){

		Map<String,String> map =new HashMap<>();

		Request request=new Request<>(fragment.getContext(), "YOUR_APP_KEY",map);

		homeDataCall= ApiAdapter.create(ApiManager.class).queryHomeData(request);

		homeDataCall.enqueue(new FindHomeDataCallBack(this,position));



	}

	public void loadHomeRecom(int position){
		Map<String,Object> map =new HashMap<>();
		// This local variable reads the current user at call time and hides the field; a guest
		// sends an empty map.
		SignInfo signInfo = Util.getCurrentUser();
		if (signInfo != null){
			map.put("memId",signInfo.getUid());
		}


		Request request=new Request<>(fragment.getContext(), "YOUR_APP_KEY",map);

		homeRecomCall= ApiAdapter.create(ApiManager.class).queryHomeRecom(request);

		homeRecomCall.enqueue(new FindHomeRecomCallBack(this,position));


	}

	public void loadBanner(int position,int place){
		Map<String,Object> map =new HashMap<>();
		// The place value is sent under the key palce exactly as written.
		map.put("palce",place);
		Request request=new Request<>(fragment.getContext(), "YOUR_APP_KEY",map);
		bannerCall= ApiAdapter.create(ApiManager.class).getBanner(request);
		bannerCall.enqueue(new FindBannerCallBack(this,position));
	}

	public void loadCatalog(int position){
		Map<String,String> map =new HashMap<>();
		Request request=new Request<>(fragment.getContext(), "YOUR_APP_KEY",map);
		catalogCall= ApiAdapter.create(ApiManager.class).catalog(request);
		catalogCall.enqueue(new FindCatalogCallBack(this,position));
	}

	/**
	 * The caller builds the shop query map, and it is sent unchanged.
	 */
	public void loadShops(int position,Map<String,Object> map){

		Request request=new Request<Map<String,Object>>(fragment.getContext(), "YOUR_APP_KEY",map);
		shopsCall= ApiAdapter.create(ApiManager.class).getShops(request);
		shopsCall.enqueue(new FindShopsCallBack(this,position));
	}
}
