/*
 * Loads news categories for NewsFragment: loadCategories sends a request with no parameters, and
 * NewsCategoryCallback hands the result back to the fragment tagged with the caller's request
 * code. detachView cancels the pending call and clears the fragment, which the callback checks
 * before it delivers anything.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.NewsCategoryListBean;
import com.belvavik.gs.news.NewsFragment;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * 新闻列表presenter 获取分类列表
 */

public class NewsCategoryPresenter implements IPresenter {

    NewsFragment fragment;
    private retrofit2.Call<ObjModeBean<List<NewsCategoryListBean>>> categoryCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public NewsCategoryPresenter(IObjModeView viewProxy) {
        setView(viewProxy);
    }

    public void setView(IObjModeView viewProxy) {
        fragment = (NewsFragment)viewProxy;
    }

    /**
     * 加载分类列表
     * @param requestCode
     */
    public void loadCategories(int requestCode){
        HashMap<String,String> mParams = new HashMap<>();
        // The fragment must still be attached here, because its context feeds the Request, so this
        // runs only between setView and detachView.
        Request request = new Request(fragment.getContext(), "YOUR_APP_KEY", mParams);
        ApiManager apiManager = ApiAdapter.create(ApiManager.class);
        categoryCall = apiManager.queryNewsCategory(request);
        categoryCall.enqueue(new NewsCategoryCallback(this,requestCode));
    }

    @Override
    public void detachView() {
        if (categoryCall != null) {
            categoryCall.cancel();
        }
        fragment = null;
    }
}
