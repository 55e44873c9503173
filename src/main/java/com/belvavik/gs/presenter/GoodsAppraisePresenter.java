/*
 * Loads a page of comments for GoodsAppraiseFragment using the same pi, ps and id parameters as
 * the activity-based comment list. The reply goes through GoodsCommentListCallback. detachView
 * cancels the call and then clears the fragment, so late replies are dropped. Calling
 * loadCommentList after detach throws NullPointerException, because it calls
 * fragment.getContext().
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CommentList;
import com.belvavik.gs.goods.GoodsAppraiseFragment;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class GoodsAppraisePresenter implements IPresenter {
    GoodsAppraiseFragment fragment;
    private retrofit2.Call<ObjModeBean<CommentList>> commentListCall;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public GoodsAppraisePresenter(IObjModeView view) {
        super();
        setView(view);
    }

    public void setView(IObjModeView view) {
        // Throws ClassCastException unless the view is a GoodsAppraiseFragment.
        this.fragment = (GoodsAppraiseFragment) view;
    }

    @Override
    public void detachView() {
        if (commentListCall != null) {
            commentListCall.cancel();
            commentListCall = null;
        }
        fragment = null;
    }

    public void loadCommentList(int pageIndex, int pageSize, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("pi", pageIndex);
        params.put("ps", pageSize);
        params.put("id", id);
        // The context is taken from the fragment at call time, so a fragment must be attached.
        Request request = new Request(fragment.getContext(), "YOUR_API_KEY", params);
        commentListCall = ApiAdapter.create(ApiManager.class).commentList(request);
        commentListCall.enqueue(new GoodsCommentListCallback(this));
    }
}
