/*
 * Lists NewsListBean items a page at a time, fetched through RushGoodsPresenter.loadRushGoods.
 * onCreateView binds the views, creates the presenter, configures the recycler view and requests
 * page 1; pull-to-refresh resets to page 1 and load-more moves to the next page. Answers arrive in
 * loadDataOKWithCode or loadDataFailureWithCode, which update newsList, the list the adapter was
 * given, and then stop the loading indicators.
 */
package com.belvavik.gs.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.NewsListBean;
import com.belvavik.gs.news.NewsAdapter;
import com.belvavik.gs.presenter.RushGoodsPresenter;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RushGoodsFragment extends Fragment implements IObjModeView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    private NewsAdapter adapter;

    /**
     * Copy of the "time" argument, read in onCreate.
     */
    private String timeArg;

    private final int requestCode = 10;
    private List<NewsListBean> newsList = new ArrayList<>();
    private RushGoodsPresenter presenter;
    private int pageIndex = 1;
    private final int pageSize = 10;

    public RushGoodsFragment() {

    }

    /**
     * Stores time under the key "time", the key onCreate reads back.
     */
    public static RushGoodsFragment newInstance(String time) {
        RushGoodsFragment instance = new RushGoodsFragment();
        Bundle args = new Bundle();
        args.putString("time", time);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects creation through newInstance: without arguments, getArguments() returns null.
        timeArg = getArguments().getString("time");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_detail_fragment_layout, container, false);
        ButterKnife.bind(this, view);

        // Created before requestNews, which calls into it.
        presenter = new RushGoodsPresenter(this);
        initRecyclerView();
        requestNews();
        return view;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        adapter = new NewsAdapter(getContext(), newsList);
        adapter.setOnItemClickListener(new RushGoodsFragmentItemClickListener(this));
        rcyView.setAdapter(adapter);
    }

    private void requestNews() {
        presenter.loadRushGoods(requestCode, pageIndex, pageSize);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestNews();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; a failed answer lowers it again.
        pageIndex++;
        requestNews();
    }

    @Override
    public void showData(ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean objModeBean) {
        // The local newsList below shadows the field: this.newsList is the adapter's list, and the
        // local one is the page just received.
        if (requestCode == this.requestCode) {
            @SuppressWarnings("unchecked")
            List<NewsListBean> newsList = (List<NewsListBean>) objModeBean.getData();
            // A refresh empties the list and turns load-more back on, since an earlier short page
            // may have switched it off.
            if (pageIndex == 1) {
                this.newsList.clear();
                rcyView.setLoadMoreEnabled(true);
            }

            // Null data adds nothing and leaves load-more as it was.
            if (newsList != null) {
                this.newsList.addAll(newsList);
                // A page shorter than pageSize ends paging; e.g. 7 items with pageSize 10 sets
                // no-more and disables load-more.
                if (newsList.size() < pageSize) {
                    rcyView.setNoMore(true);
                    rcyView.setLoadMoreEnabled(false);
                }
            }
        }
        // Runs for every request code, so the spinners stop even for answers that are not this
        // fragment's.
        finishLoading();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String errMsg) {
        // Example: a failed page 2 returns pageIndex to 1, so the next load-more asks for page 2
        // again.
        if (requestCode == this.requestCode && pageIndex > 1) {
            pageIndex--;
        }
        finishLoading();
        android.widget.Toast.makeText(getContext(), errMsg, android.widget.Toast.LENGTH_SHORT).show();
    }

    private void finishLoading() {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        rcyView.completeLoadMore();
        // The empty view shows only while newsList has no items.
        rlEmpty.setVisibility(newsList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the superclass teardown runs.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
