/*
 * Fetches one article's content for NewsWebActivity: loadContent sends the article id as the
 * "artId" parameter, and NewsContentCallback routes the reply to the activity. detachView cancels
 * the pending call and nulls the activity, so a late reply is ignored.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.NewsContentBean;
import com.belvavik.gs.news.NewsWebActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 新闻详情页
 */

public class NewsContentPresenter implements IPresenter {

    NewsWebActivity activity;
    private retrofit2.Call<ObjModeBean<NewsContentBean>> contentCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public NewsContentPresenter(IObjModeView viewProxy) {
        setView(viewProxy);
    }

    public void setView(IObjModeView viewProxy) {
        activity = (NewsWebActivity) viewProxy;
    }

    /**
     * 加载新闻内容
     * @param artId
     */
    public void loadContent(int artId){
        Map<String,String> mParams = new HashMap<>();
        // The id is sent as text, so 42 goes out as "42".
        mParams.put("artId",String.valueOf(artId));

        Request request = new Request(activity, "YOUR_APP_KEY", mParams);
        ApiManager apiManager = ApiAdapter.create(ApiManager.class);
        contentCall = apiManager.queryNewsContent(request);
        // Only the latest call is kept; loading another article before the first reply replaces
        // it, and detachView then cancels just that one.
        contentCall.enqueue(new NewsContentCallback(this));
    }

    @Override
    public void detachView() {
        if (contentCall != null) {
            contentCall.cancel();
        }
        activity = null;
    }
}
