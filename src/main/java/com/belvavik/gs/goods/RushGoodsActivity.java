/*
 * Shows goods grouped by time slot, one tab per slot, loaded page by page through
 * RushGoodsPresenter. The presenter answers through loadDataOKWithCode or loadDataFailureWithCode
 * along with the request code. A page-1 answer replaces the slots and rebuilds the tabs, while
 * later pages only append to allGoods. filterGoodsByTab then copies the goods matching the
 * selected tab into displayedGoods, the list the adapter draws. Each successful goods answer also
 * restarts the countdown.
 */
package com.belvavik.gs.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.PingGoodsBean;
import com.belvavik.gs.bean.PingTimeBean;
import com.belvavik.gs.bean.goods.RushGoodsListBean;
import com.belvavik.gs.goods.adapter.RushGoodsAdapter;
import com.belvavik.gs.presenter.RushGoodsPresenter;
import com.belvavik.gs.util.DateUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.MyCountDownTimer;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RushGoodsActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    @BindView(R.id.ll_time_title)
    LinearLayout layoutTimeTitle;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.rl_topView)
    RelativeLayout layoutTopView;
    @BindView(R.id.sdv_top_pic)
    SimpleDraweeView sdvTopBanner;
    private RushGoodsAdapter adapter;
    private MyCountDownTimer countDownTimer;

    /**
     * Tag sent with every goods request so the shared callbacks can tell its answers from banner
     * answers.
     */
    private final int goodsRequestCode = 10;
    final int bannerRequestCode = 11;

    RushGoodsPresenter presenter;
    /**
     * Index i describes tab i; filterGoodsByTab reads the selected tab's uuid from here, so this
     * list and the tabs are rebuilt together.
     */
    List<PingTimeBean> timeList = new ArrayList<>();
    private List<PingGoodsBean> allGoods = new ArrayList<>(); //加载到的所有商品列表
    /**
     * The adapter holds this very list, so it is cleared and refilled in place and never
     * reassigned.
     */
    List<PingGoodsBean> displayedGoods = new ArrayList<>();
    private String pageTitle;

    /**
     * Page number of the latest request; 1 means a refresh that clears earlier data.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;

    long remainTime = 1000; //秒杀结束的剩余时间

    public static void startInstance(Activity activity) {
        Intent intent = new Intent(activity, RushGoodsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_rush);
        ButterKnife.bind(this);
        commonTitleText.setText("秒杀列表");
        initRecyclerView();

        presenter = new RushGoodsPresenter(this);
        onRefresh();

        layoutTopView.getViewTreeObserver().addOnGlobalLayoutListener(
                new RushTopViewLayoutListener(this)
        );
        // Stays hidden until a goods answer arrives; loadDataOKWithCode makes it visible.
        layoutTimeTitle.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //添加佳的间距
        rcyView.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.j(DisplayUtil.getInstance().dip2px(this, 10.0F)));
        rcyView.setLayoutManager(layoutManager);
        rcyView.setRefreshEnabled(true);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        rcyView.setRefreshProgressStyle(23);
        rcyView.setLoadingMoreProgressStyle(17);
        adapter = new RushGoodsAdapter(this, displayedGoods);
        adapter.setOnItemClickListener(new RushGoodsItemClickListener(this));
        rcyView.setAdapter(adapter);
    }

    /**
     * Restarts the timer from remainTime with a 1000 ms step; cancelling first keeps a single
     * timer running across repeated loads.
     */
    private void startCountDown() {
        //取消原先的计时器，开启新的计时器
        cancelCountDown();
        countDownTimer = new RushCountDownTimer(this, remainTime, 1000L);
        countDownTimer.start();
    }

    final void updateCountDownText() {
        if (tvCountDown == null) return;
        String formatTime = DateUtil.getFromatTime(remainTime).trim();
        // An empty formatted result shows as 00:00:00 rather than a blank label.
        if (TextUtils.isEmpty(formatTime)) formatTime = "00:00:00";
        tvCountDown.setText(formatTime);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the answer clear timeList and allGoods before adding the new page.
        pageIndex = 1;
        requestGoods();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; a failed answer lowers it again so the same page is asked
        // next time.
        pageIndex++;
        requestGoods();
    }

    private void requestGoods() {
        presenter.loadRushGoods(goodsRequestCode, pageIndex, pageSize);
    }

    private void refreshTabs() {
        tabLayout.removeAllTabs();
        if (timeList.size() == 0) return;
        //先添加相同数量的tab
        for (int i = 0; i < timeList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        //然后设置tab布局
        for (int i = 0; i < timeList.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(createTabView(i));
            }
        }

        tabLayout.addOnTabSelectedListener(new RushTabSelectListener(this));
        TabLayout.Tab tabAt = tabLayout.getTabAt(0);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    /**
     * Builds the view for one tab from timeList: the slot time as title, and a status where flag 1
     * gives 秒杀中 and any other value gives 即将开始.
     */
    private View createTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_rush, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ((TextView) view.findViewById(R.id.tv_title)).setText(timeList.get(position).getTime());
        ((TextView) view.findViewById(R.id.tv_status)).setText(timeList.get(position).getFlag() == 1 ? "秒杀中" : "即将开始");

        // Only the first tab gets the arrow background; e.g. three slots give one arrowed tab and
        // two plain ones.
        if (position == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_red_arrow);
            view.findViewById(R.id.ll_tab).setBackground(drawable);
        }
        return view;
    }

    /**
     * 根据选中的tab，筛选对应的商品
     */
    final void filterGoodsByTab() {
        // -1 means no tab is selected, as when there are no slots; the shown list is then left as
        // it was.
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        if (selectedTabPosition == -1) return;

        displayedGoods.clear();
        // Example: if the selected slot's uuid is "a", only goods whose uuid equals "a" are
        // copied, in allGoods order.
        for (PingGoodsBean goodsBean : allGoods) {
            if (timeList.get(selectedTabPosition).getUuid()
                    .equals(goodsBean.getUuid())) {
                displayedGoods.add(goodsBean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean objModeBean) {
        // Goods answers rebuild the data, banner answers only load an image, and other codes are
        // ignored.
        if (requestCode == goodsRequestCode) {
            try {
                RushGoodsListBean rushGoodsListBean = (RushGoodsListBean) objModeBean.getData();
                // On page 1 the slots and tabs are replaced and old goods dropped before this
                // page's goods are added.
                if (pageIndex == 1) {
                    timeList.clear();
                    timeList.addAll(rushGoodsListBean.getStList());
                    refreshTabs();
                    allGoods.clear();
                }

                allGoods.addAll(rushGoodsListBean.getsList());
                filterGoodsByTab();
                // Example: 3600 seconds gives 3600000 ms; the countdown restarts from it.
                remainTime = rushGoodsListBean.getRemainTime() * 1000L;
                startCountDown();
                layoutTimeTitle.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs for every goods answer, so the refresh and load-more spinners stop either way.
            finishLoading();
            adapter.notifyDataSetChanged();
        } else if (requestCode == bannerRequestCode) {
            try {
                List<BannerBean> bannerList = (List<BannerBean>) objModeBean.getData();
                // Only the first banner is shown, sized to the view's measured width and height,
                // which are 0 before the view is measured.
                if (bannerList != null && bannerList.size() > 0) {
                    BannerBean bannerBean = bannerList.get(0);
                    FrescoUtil.setImageUrl(sdvTopBanner, bannerBean.getLogo(),
                            sdvTopBanner.getMeasuredWidth(), sdvTopBanner.getMeasuredHeight());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String errMsg) {
        // Example: a failed page 3 sets pageIndex back to 2, so the next onLoadMore asks for page
        // 3 again; page 1 is never lowered.
        if (requestCode == goodsRequestCode && pageIndex > 1) pageIndex--;
        finishLoading();

        android.widget.Toast.makeText(this, errMsg, android.widget.Toast.LENGTH_SHORT).show();
    }

    private void finishLoading() {
        frLoading.setVisibility(View.GONE);
        rcyView.completeRefresh();
        rcyView.completeLoadMore();
        // The empty view follows allGoods, not displayedGoods, so a tab with no matching goods
        // does not show it.
        rlEmpty.setVisibility(allGoods.size() > 0 ? View.GONE : View.VISIBLE);
    }

    final void cancelCountDown() {
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        cancelCountDown();
    }
}
