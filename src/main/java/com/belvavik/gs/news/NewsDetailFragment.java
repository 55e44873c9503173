/*
 * Loads one category's news page by page through NewsListPresenter and shows it in a refreshable
 * list, with a loading overlay for the first request and an empty view when nothing is listed.
 * pageIndex is the only paging state: onRefresh resets it to 1, onLoadMore advances it, and the
 * result callbacks read it to choose between replacing and appending, or step it back after a
 * failed later page. newsList is shared with the adapter by reference, so results are written into
 * it and followed by notifyDataSetChanged. The presenter is detached in onDestroy.
 */
package com.belvavik.gs.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.NewsListBean;
import com.belvavik.gs.presenter.NewsListPresenter;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The news of one category, paged through NewsListPresenter, with pull-to-refresh and load-more.
 * A tap opens the item's content in NewsWebActivity.
 */
public class NewsDetailFragment extends Fragment implements IObjModeView, SuperRecyclerView.LoadingListener {

    private SuperRecyclerView rcyView;
    private View rlEmpty;
    private View frLoading;
    private NewsAdapter adapter;

    /**
     * Tag sent with each list request and checked in the callbacks, so results carrying another
     * tag leave the list alone.
     */
    private final int requestCode = 10;
    /**
     * The page size asked for, also the last-page threshold: 10 asked and 7 returned means no more
     * pages.
     */
    private final int pageSize = 10;
    private int pageIndex = 1;
    private int cateId;
    /**
     * Handed to the adapter by reference; replacing this list instead of clearing it would leave
     * the adapter showing the old one.
     */
    private List<NewsListBean> newsList = new ArrayList<>();
    private NewsListPresenter presenter;

    /**
     * The category id is kept under "cateId", which onCreate reads back.
     */
    public static NewsDetailFragment newInstance(int cateId) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putInt("cateId", cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the id that newInstance stored; if the key is absent, getInt gives 0.
        cateId = getArguments().getInt("cateId");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_detail_fragment_layout, container, false);
        rcyView = (SuperRecyclerView) view.findViewById(R.id.rcy_view);
        rlEmpty = view.findViewById(R.id.rl_empty);
        frLoading = view.findViewById(R.id.fr_loading);

        presenter = new NewsListPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        adapter = new NewsAdapter(getContext(), newsList);
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                NewsWebActivity.startInstance(getActivity(), ((NewsListBean) item).getArtId());
            }
        });
        rcyView.setAdapter(adapter);

        frLoading.setVisibility(View.VISIBLE);
        // Reset because a rebuilt view can find pageIndex advanced by an earlier view of the same
        // fragment instance.
        pageIndex = 1;
        requestNews();
        return view;
    }

    private void requestNews() {
        presenter.loadNewsList(requestCode, cateId, pageIndex, pageSize);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestNews();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request so that the callbacks see the page being loaded; a failure
        // steps it back.
        pageIndex++;
        requestNews();
    }

    @Override
    public void showData(ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean objModeBean) {
        if (requestCode == this.requestCode) {
            @SuppressWarnings("unchecked")
            List<NewsListBean> page = (List<NewsListBean>) objModeBean.getData();
            // Page 1 starts the list over; a page shorter than pageSize is the last one.
            if (pageIndex == 1) {
                newsList.clear();
            }
            if (page != null) {
                newsList.addAll(page);
            }
            if (page == null || page.size() < pageSize) {
                rcyView.setNoMore(true);
            }
            adapter.notifyDataSetChanged();
        }
        finishLoading();
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String errMsg) {
        // Only a failed later page is undone: after page 3 fails, pageIndex returns to 2 so the
        // next load-more asks for 3 again, while page 1 stays 1.
        if (requestCode == this.requestCode && pageIndex > 1) {
            pageIndex--;
        }
        finishLoading();
        Util.showToast(getContext(), errMsg);
    }

    /**
     * Ends the overlay, pull-to-refresh and load-more all together, because a callback cannot tell
     * which of them started the request; the empty view follows the list size after the update.
     */
    private void finishLoading() {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        rcyView.completeLoadMore();
        rlEmpty.setVisibility(newsList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
