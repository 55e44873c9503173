/*
 * Lists the first ten comments of one goods item and links to the full list. newInstance puts the
 * goods id in the arguments. initView binds the views and reads the id, and initData, which needs
 * that id, asks the presenter for page 1. The presenter answers through showData, which refills
 * the shared comments list and sets the link's text and enabled state. The presenter is detached
 * when the view is destroyed.
 */
package com.belvavik.gs.goods;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvavik.gs.bean.CommentBean;
import com.belvavik.gs.bean.CommentList;
import com.belvavik.gs.goods.adapter.CommentAdapter;
import com.belvavik.gs.presenter.GoodsAppraisePresenter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.interheart.shiwuyou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments tab of the goods detail: the first page of the goods' comments, and a link to all
 * of them in AppraiseListActivity.
 */
public class GoodsAppraiseFragment extends BaseFragment implements IObjModeView {

    RecyclerView rcyView;
    TextView tvMore;

    String goodsId;
    private GoodsAppraisePresenter presenter;
    private final List<CommentBean> comments = new ArrayList<>();
    private CommentAdapter adapter;

    public static GoodsAppraiseFragment newInstance(String goodsId) {
        GoodsAppraiseFragment fragment = new GoodsAppraiseFragment();
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_appraise;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        goodsId = getArguments().getString("goodsId");
        rcyView.setLayoutManager(new LinearLayoutManager(getContext()));
        rcyView.setNestedScrollingEnabled(false);
        // The adapter holds this very list, so the list is changed in place with clear and addAll
        // and is never reassigned.
        adapter = new CommentAdapter(getContext(), comments);
        rcyView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new GoodsAppraisePresenter(this);
        presenter.loadCommentList(1, 10, goodsId);
    }

    void onViewClicked() {
        AppraiseListActivity.startInstance(getActivity(), goodsId);
    }

    @Override
    public void showData(ObjModeBean data) {
        CommentList page = (CommentList) data.getData();
        // The old rows are cleared first, so a repeated answer replaces the rows rather than
        // appending to them. A null page or a null list leaves zero rows.
        comments.clear();
        if (page != null && page.getList() != null) {
            comments.addAll(page.getList());
        }
        adapter.notifyDataSetChanged();
        // With zero rows the link shows the no-comments text and is disabled, so a tap does not
        // open an empty list.
        tvMore.setText(comments.isEmpty() ? R.string.goods_appraise_none : R.string.goods_appraise_all);
        tvMore.setEnabled(!comments.isEmpty());
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean data) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        Util.showToast(getContext(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is set only in initData, so it is still null if the view is destroyed before
        // initData has run.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
