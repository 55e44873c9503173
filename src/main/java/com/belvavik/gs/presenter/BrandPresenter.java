/*
 * Loads the signed-in member's followed-shop list page by page and routes the result to an
 * IObjModeView through BrandFollowCallBack. The view is held twice: as an Activity for building
 * requests and as an IObjModeView for callbacks. setView sets both, and detachView clears both and
 * also cancels the pending request.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.bean.BrandBean;
import com.belvavik.gs.bean.SignInfo;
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

public class BrandPresenter implements IPresenter{
    private Activity activity;
    private retrofit2.Call<ObjModeBean<List<BrandBean>>> followShopsCall;
    IObjModeView view;

    @Override
    public void attachView(Object v) {
        setView((IObjModeView) v);
    }

    public BrandPresenter(IObjModeView view){
        setView(view);
    }

    /**
     * The view must also be an Activity, otherwise the cast throws ClassCastException.
     */
    public void setView(IObjModeView view) {
        this.activity = (Activity) view;
        this.view =  view;
    }
    @Override
    public void detachView() {
        view = null;
        if(followShopsCall != null)
        {
            followShopsCall.cancel();
        }
        activity = null;
    }

    /**
     * 店铺关注列表
     * 参数,pi  	当前页码    ps  	页码总数
     */
    public void loadFollowShops(int pi,int ps) {
        // With no signed-in user nothing is sent and no callback ever fires.
        SignInfo info = Util.getCurrentUser();
        if(null != info) {
            Map<String,Object> map =new HashMap<>();
            map.put("pi",pi);
            map.put("ps",ps);
            map.put("memberId",info.getUid());

            Request request=new Request<Map<String,Object>>(activity, "YOUR_APP_KEY", map);
            // Only the latest call is kept, so detachView cancels only the most recent page
            // request.
            followShopsCall= ApiAdapter.create(ApiManager.class).getFollowShopList(request);
            followShopsCall.enqueue(new BrandFollowCallBack(this));
        }
    }
}
