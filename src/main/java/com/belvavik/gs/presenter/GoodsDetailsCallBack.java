/*
 * Hands the goods details fetched by GoodsDetailsPresenter.loadGoodsDetails to
 * GoodsDetailsActivity.showData, and sends failures with their server code to
 * loadDataFailureWithCode. After detachView has cleared the activity, both results are ignored.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HotGoodsDetails;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class GoodsDetailsCallBack extends MyCallBack<ObjModeBean<HotGoodsDetails>> {

	final GoodsDetailsPresenter presenter;

	GoodsDetailsCallBack(GoodsDetailsPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuc(retrofit2.Response<ObjModeBean<HotGoodsDetails>> t) {
		if (presenter.activity != null) {
			presenter.activity.showData(t.body());
		}
	}

	@Override
	public void onFail(int code, String msg) {
		if (presenter.activity != null) {
			presenter.activity.loadDataFailureWithCode(code, msg);
		}
	}

}
