/*
 * Lists team-buy goods page by page under a header that carries the banner. onCreate sets up the
 * list, then requests the banner for BANNER_PLACE and the first page through onRefresh. The
 * presenter answers through loadDataOKWithCode, where code 1 is a list page and code 2 is the
 * banner. page is shared by the refresh, load-more, success and failure paths. It holds the page
 * last asked for, and a failed request steps it back. Tapping a row or its child button opens that
 * goods' detail.
 */
package com.belvavik.gs.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.goods.JoinTeamListBean;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.home.adpter.AssembleListAdapter;
import com.belvavik.gs.presenter.TeamBannerPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团列表: team-buy goods page by page under a banner header; a row or its 去拼团 opens the goods.
 */
public class AssembleListActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    /**
     * Banner place of the team-buy list.
     */
    private static final int BANNER_PLACE = 3;

    private List<JoinTeamListBean.ListBean> teamList = new ArrayList<>();
    private AssembleListAdapter adapter;
    private SuperRecyclerView rcyView;
    private View rlEmpty;
    private int page = 1;
    private int pageSize = 20;

    public static void startInstance(Activity activity) {
        activity.startActivity(new Intent(activity, AssembleListActivity.class));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assemble);
        ((TextView) findViewById(R.id.common_title_text)).setText("拼团");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        rlEmpty = findViewById(R.id.rl_empty);
        rcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);

        adapter = new AssembleListAdapter(this, teamList);
        // Inflating against the list's parent with attachToRoot false gives the header its layout
        // params without adding it there; the adapter places it.
        adapter.addHeaderView(getLayoutInflater().inflate(R.layout.item_jointeam_list_head, (ViewGroup) rcyView.getParent(), false));
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                openGoods(position);
            }
        });
        // A child click opens the goods the same way as a click on the whole row.
        adapter.setOnItemChildClickListener(new SuperBaseAdapter.g_2() {
            @Override
            public void a(SuperBaseAdapter superBaseAdapter, View view, int position) {
                openGoods(position);
            }
        });
        rcyView.setAdapter(adapter);

        iPresenter = new TeamBannerPresenter(this);
        ((TeamBannerPresenter) iPresenter).loadBanner(BANNER_PLACE);
        // The progress dialog is dismissed in finishLoading, which runs on a list result or on any
        // failure, but not on the banner result.
        DialogUtil.getInstance().showDialog(this);
        onRefresh();
    }

    private void openGoods(int position) {
        GoodsHotDetailsActivity.startInstance(this, String.valueOf(teamList.get(position).getId()));
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the success handler clear the old rows before it adds the new page.
        page = 1;
        ((TeamBannerPresenter) iPresenter).loadJoinTeamList(page, pageSize);
    }

    @Override
    public void onLoadMore() {
        // After page 1, load-more asks for page 2. If that request fails, page drops back to 1, so
        // the next load-more asks for 2 again.
        page += 1;
        ((TeamBannerPresenter) iPresenter).loadJoinTeamList(page, pageSize);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
        if (code == 1) {    //拼团列表
            finishLoading();
            JoinTeamListBean bean = (JoinTeamListBean) objModeBean.getData();
            List<JoinTeamListBean.ListBean> list = bean == null ? null : bean.getList();
            // With pageSize 20, a first page of 20 rows replaces the list. A second page of 7 rows
            // then appends to make 27 and marks the end.
            if (page == 1) teamList.clear();
            if (list != null) teamList.addAll(list);
            // A page shorter than pageSize is the last one.
            if (list == null || list.size() < pageSize) rcyView.setNoMore(true);
            adapter.notifyDataSetChanged();
            // The empty view depends on the whole list, not on the page just received.
            rlEmpty.setVisibility(teamList.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (code == 2) {    //banner
            List<String> images = new ArrayList<>();
            List<BannerBean> banners = (List<BannerBean>) objModeBean.getData();
            if (banners != null) {
                // Only each banner's logo goes to the adapter, and a null answer still sets an
                // empty image list.
                for (BannerBean banner : banners) images.add(banner.getLogo());
            }
            adapter.setBannerImages(images);
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        if (page > 1) page -= 1;
        finishLoading();
        Util.showToast(this, msg);
    }

    private void finishLoading() {
        DialogUtil.getInstance().dismissDialog();
        // Both indicators are completed, whichever of them started the request.
        rcyView.completeRefresh();
        rcyView.completeLoadMore();
    }
}
