/*
 * Backs the goods-detail screen by loading one item's details and adding items to the cart. Each
 * of these goes through an enqueued API call whose own callback reports to GoodsDetailsActivity.
 * The cart request carries a position that comes back with its result, so the activity can match
 * each reply to the item that triggered it. detachView cancels the stored calls before clearing
 * the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddShopCarBean;
import com.belvavik.gs.bean.HotGoodsDetails;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.goods.GoodsDetailsActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailsPresenter implements IPresenter{
	GoodsDetailsActivity activity;
	private retrofit2.Call<ObjModeBean<HotGoodsDetails>> goodsDetailsCall;
	private retrofit2.Call<ObjModeBean> operCall;
	private retrofit2.Call<ObjModeBean<AddShopCarBean>> addToCartCall;

	@Override
	public void attachView(Object v) {
		setView((IObjModeView) v);
	}

	public GoodsDetailsPresenter(IObjModeView view){
		setView(view);
	}

	/**
	 * Any view other than a GoodsDetailsActivity makes the cast throw ClassCastException.
	 */
	public void setView(IObjModeView view) {
		activity = (GoodsDetailsActivity) view;
	}
	@Override
	public void detachView() {
		if (goodsDetailsCall != null) {
			goodsDetailsCall.cancel();
		}
		if (operCall != null) {
			operCall.cancel();
		}
		if (addToCartCall != null) {
			addToCartCall.cancel();
		}
		activity = null;
	}

	/**
	 * 商品详情
	 * 
	 */
	public void loadGoodsDetails(String goodsID) {
		Map<String,String> map =new HashMap<>();
		SignInfo signInfo=Util.getCurrentUser();
		// memId is added only for a signed-in user, so a guest sends just gId.
		if(signInfo!=null){
			map.put("memId", String.valueOf(signInfo.getUid()));
		}
		map.put("gId", goodsID);


		Request request=new Request<>(activity, "YOUR_APP_KEY",map);
		goodsDetailsCall=ApiAdapter.create(ApiManager.class).getGoodsDetails(request);
		goodsDetailsCall.enqueue(new GoodsDetailsCallBack(this));
	}
	/**
	 * 组装商品操作参数；请求未发送
	 * 
	 */
	public void sendGoodsOper(int position, String goodsId, int oper) {
		Map<String,String> map = new HashMap<>();

		map.put("goodsId",goodsId);
		// The number becomes a string by concatenation, so oper 2 becomes "2".
		map.put("oper",oper+"");

		Request request=new Request<>(activity,"YOUR_APP_KEY",map);
	}
	/**
	 * 购物车添加
	 * 参数,goodsId 商品id
     goodsNum 购买数量
     attrId	商品属性id
	 * 
	 */
	public void addToCart(int position,String goodsId,int goodsNum,int attrId) {

		Map<String,String> map = new HashMap<>();

		map.put("goodsId",goodsId);
		// Counts and ids travel as strings; for example, goodsNum 3 becomes "3".
		map.put("goodsNum",goodsNum+"");
		map.put("attrId",attrId+"");

		Request request=new Request<Map<String,String>>(activity,"YOUR_APP_KEY",map);
		// Each call replaces addToCartCall, so detachView cancels only the latest add.
		addToCartCall= ApiAdapter.create(ApiManager.class).operBucket(request);
		addToCartCall.enqueue(new AddShopCarCallBack(this,position));
	}
}
