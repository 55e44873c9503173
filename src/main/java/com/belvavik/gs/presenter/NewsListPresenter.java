/*
 * Loads one category's news page for NewsDetailFragment: loadNewsList turns the category id, page
 * number and page size into string parameters and sends them, and NewsListCallback returns the
 * result under the caller's request code. The newest call is kept so that detachView can cancel it
 * before clearing the fragment.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.NewsListBean;
import com.belvavik.gs.news.NewsDetailFragment;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新闻列表(分类的子列表)
 */

public class NewsListPresenter implements IPresenter {

    NewsDetailFragment fragment;
    private retrofit2.Call<ObjModeBean<List<NewsListBean>>> newsCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public NewsListPresenter(IObjModeView viewProxy) {
        setView(viewProxy);
    }

    public void setView(IObjModeView viewProxy) {
        fragment = (NewsDetailFragment)viewProxy;
    }

    /**
     * 加载新闻列表
     * @param requestCode
     * @param cateId 分类ID
     * @param pi 页数
     * @param ps 一页显示多少条记录
     */
    public void loadNewsList(int requestCode,int cateId,int pi,int ps){
        // All three values are sent as text; category 5, page 2 and size 20 give cateId "5", pi
        // "2" and ps "20".
        Map<String,String> mParams = new HashMap<>();
        mParams.put("cateId",String.valueOf(cateId));
        mParams.put("pi",String.valueOf(pi));
        mParams.put("ps",String.valueOf(ps));

        // Needs an attached fragment, since its context builds the Request.
        Request request = new Request(fragment.getContext(), "YOUR_APP_KEY", mParams);
        ApiManager apiManager = ApiAdapter.create(ApiManager.class);
        newsCall = apiManager.queryNewsList(request);
        newsCall.enqueue(new NewsListCallback(this,requestCode));
    }

    @Override
    public void detachView() {
        if (newsCall != null) {
            newsCall.cancel();
        }
        fragment = null;
    }
}
