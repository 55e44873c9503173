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
	private g.b_2<ObjModeBean<HomeGoodsDataBean>> homeDataCall;
	private g.b_2<ObjModeBean<List<GoodsListBean>>> goodsListCall;
	private g.b_2<ObjModeBean<HomeRecomBean>> homeRecomCall;
	private g.b_2<ObjModeBean<List<HomeTitle>>> homeTitleCall;
	private g.b_2<ObjModeBean<List<BannerBean>>> bannerCall;
	private g.b_2<ObjModeBean<List<HomeRecomCategory>>> catalogCall;
	private g.b_2<ObjModeBean<List<StoreBean>>> shopsCall;

	@Override
	public void attachView(Object view) {
		setView((IObjModeView) view);
	}
	public FindPresenter(IObjModeView view){
		setView(view);
	}
	public void setView(IObjModeView view) {
		fragment = (FindFragment) view;
		signInfo = Util.getCurrentUser();
	}

	@Override
	public void detachView() {
		if (homeDataCall != null){
			homeDataCall.c();
		}
		if(goodsListCall!=null){
			goodsListCall.c();
		}
		if (homeRecomCall != null){
			homeRecomCall.c();
		}
		if (homeTitleCall != null){
			homeTitleCall.c();
		}
		fragment = null;
	}

	public void loadHomeData(int position){

		Map<String,String> map =new HashMap<>();

		Request request=new Request<>(fragment.getContext(), "YOUR_APP_KEY",map);

		homeDataCall= ApiAdapter.create(ApiManager.class).queryHomeData(request);

		homeDataCall.a(new FindHomeDataCallBack(this,position));



	}

	public void loadHomeRecom(int position){
		Map<String,Object> map =new HashMap<>();
		SignInfo signInfo = Util.getCurrentUser();
		if (signInfo != null){
			map.put("memId",signInfo.getUid());
		}


		Request request=new Request<>(fragment.getContext(), "YOUR_APP_KEY",map);

		homeRecomCall= ApiAdapter.create(ApiManager.class).queryHomeRecom(request);

		homeRecomCall.a(new FindHomeRecomCallBack(this,position));


	}

	public void loadBanner(int position,int place){
		Map<String,Object> map =new HashMap<>();
		map.put("palce",place);
		Request request=new Request<>(fragment.getContext(), "YOUR_APP_KEY",map);
		bannerCall= ApiAdapter.create(ApiManager.class).getBanner(request);
		bannerCall.a(new FindBannerCallBack(this,position));
	}

	public void loadCatalog(int position){
		Map<String,String> map =new HashMap<>();
		Request request=new Request<>(fragment.getContext(), "YOUR_APP_KEY",map);
		catalogCall= ApiAdapter.create(ApiManager.class).catalog(request);
		catalogCall.a(new FindCatalogCallBack(this,position));
	}

	public void loadShops(int position,Map<String,Object> map){

		Request request=new Request<Map<String,Object>>(fragment.getContext(), "YOUR_APP_KEY",map);
		shopsCall= ApiAdapter.create(ApiManager.class).getShops(request);
		shopsCall.a(new FindShopsCallBack(this,position));
	}
}
