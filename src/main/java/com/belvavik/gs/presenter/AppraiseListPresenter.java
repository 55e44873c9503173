/*
 * Loads one page of comments for an item and hands the reply to an AppraiseListActivity through
 * AppraiseListCallback, which reads the package-private activity field. The view given to the
 * constructor or to attachView is cast to AppraiseListActivity, so any other IObjModeView
 * implementation throws ClassCastException. detachView cancels the stored call.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CommentList;
import com.belvavik.gs.goods.AppraiseListActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class AppraiseListPresenter implements IPresenter {
    /**
     * Read by AppraiseListCallback when a reply arrives, not when the request is made.
     */
    AppraiseListActivity activity;
    private retrofit2.Call<ObjModeBean<CommentList>> commentListCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public AppraiseListPresenter(IObjModeView view) {
        super();
        setView(view);
    }

    public void setView(IObjModeView view) {
        this.activity = (AppraiseListActivity) view;
    }

    @Override
    public void detachView() {
        // Only the most recently started call is stored, so this cancels the latest
        // loadCommentList request only.
        if (commentListCall != null) {
            commentListCall.cancel();
            commentListCall = null;
        }
    }

    public void loadCommentList(int pageIndex, int pageSize, String id) {
        Map<String, Object> params = new HashMap<>();
        // For example, loadCommentList(2, 10, id) sends {pi=2, ps=10, id=id}.
        params.put("pi", pageIndex);
        params.put("ps", pageSize);
        params.put("id", id);
        Request request = new Request(activity, "YOUR_API_KEY", params);
        commentListCall = ApiAdapter.create(ApiManager.class).commentList(request);
        commentListCall.enqueue(new AppraiseListCallback(this));
    }
}
