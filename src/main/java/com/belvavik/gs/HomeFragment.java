/*
 * Builds the home screen as one RecyclerView made of stacked section adapters, fills their backing
 * lists from three presenter requests, and shows or hides sections by changing item counts.
 * initView binds views, registers for events, creates the presenter, builds the refresh layout and
 * adapter stack, then loads data. Each response arrives in loadDataOKWithCode by request code and
 * refills the matching lists in place, then finishRefreshing, refreshAdapters and refreshVipState
 * run in that order. EventBus events, received from initView until onDetach, rebuild the
 * flash-sale subset, reload the first page or recompute VIP visibility.
 */
package com.belvavik.gs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.presenter.HomePresenter;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.bean.HomeRecomBean;
import com.belvavik.gs.bean.HomeRecomCategory;
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.bean.PingGoodsBean;
import com.belvavik.gs.bean.PingTimeBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.home.adpter.BannerAdapter;
import com.belvavik.gs.home.adpter.FlashSaleAdapter;
import com.belvavik.gs.home.adpter.HomeBtGoodsAdapter;
import com.belvavik.gs.home.adpter.HomeClassAdapter;
import com.belvavik.gs.home.adpter.HomeGoodsScrollAdapter;
import com.belvavik.gs.home.adpter.HomeOneAdapter;
import com.belvavik.gs.home.adpter.HomePingAdapter;
import com.belvavik.gs.home.adpter.HomeScoreAdapter;
import com.belvavik.gs.home.adpter.HomeScoreAdapter2;
import com.belvavik.gs.home.adpter.HomeShopOwnerAdapter;
import com.belvavik.gs.home.adpter.IntegralGoodsAdapter;
import com.belvavik.gs.home.adpter.TitleAdapter;
import com.belvavik.gs.home.adpter.ViewDividerAdapter;
import com.belvavik.gs.news.NewsActivity;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.NetworkUitls;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.LogoutEvent;
import com.belvavik.gs.util.event.MiaoEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements IObjModeView {
    @BindView(R.id.activity_main)
    RelativeLayout mActivityMain;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fr_loading)
    FrameLayout mFrLoading;

    private HomePresenter presenter;
    /**
     * These lists are never reassigned, only cleared and refilled, so the adapters built in
     * initRecyclerView keep pointing at the same instances.
     */
    private List<BannerBean> bannerList = new ArrayList<>();
    private List<BannerBean> secondBannerList = new ArrayList<>();
    private List<GoodsListBean> goodsList = new ArrayList<>();
    private List<HomeRecomCategory> categoryList = new ArrayList<>();
    private List<PingTimeBean> timeList = new ArrayList<>();
    private List<PingGoodsBean> flashGoodsList = new ArrayList<>();
    /**
     * allFlashGoodsList keeps every flash-sale item from the last recommend response, while
     * flashGoodsList holds at most three of them for the selected time slot.
     */
    private List<PingGoodsBean> allFlashGoodsList = new ArrayList<>();
    private List<PingGoodsBean> recomGoodsList = new ArrayList<>();
    private List<PingBean> pointList = new ArrayList<>();
    private List<PingBean> pingList = new ArrayList<>();
    private List<PingBean> bpList = new ArrayList<>();
    private List<PingGoodsBean> vipList = new ArrayList<>();

    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * typeHomeGoods also serves as the request code for loadHomeData; it equals
     * VIEW_TYPE_HOME_GOODS, which is the code loadDataOKWithCode tests for that response.
     */
    private final int typeHomeGoods = 101;
    private final int typeRecommend = 102;
    private final int typeCategory = 103;
    private DelegateAdapter delegateAdapter;
    
    /**
     * refreshAdapters and refreshVipState find adapters by class plus the view type they report
     * for position 0, so a targeted value must stay unique among adapters of the same class.
     */
    public static final int VIEW_TYPE_BANNER = 1000;
    public static final int VIEW_TYPE_PING = 1002;
    public static final int VIEW_TYPE_VIP_ENTRY = 1003;
    
    public static final int VIEW_TYPE_HOME_GOODS = 101;
    /**
     * REQUEST_GOODS_LIST and REQUEST_RECOMMEND are passed to the presenter in loadData and matched
     * again in loadDataOKWithCode.
     */
    public static final int REQUEST_GOODS_LIST = 102;
    public static final int REQUEST_RECOMMEND = 103;
    public static final int VIEW_TYPE_SECTION_104 = 104;
    public static final int VIEW_TYPE_DISCOUNT_GOODS = 105;
    public static final int VIEW_TYPE_SECTION_106 = 106;
    public static final int VIEW_TYPE_HOT_GOODS = 107;
    public static final int VIEW_TYPE_VIP_GOODS = 108;
    public static final int REQUEST_CODE_11 = 11;
    public static final int REQUEST_CODE_12 = 12;
    public static final int REQUEST_CODE_13 = 13;
    public static final int REQUEST_CODE_16 = 16;
    public static final int REQUEST_CODE_20= 20;
    public static final int REQUEST_CODE_17 = 17;
    /**
     * Section codes given to each TitleAdapter; refreshAdapters looks for SECTION_TYPE_HOT and
     * refreshVipState looks for SECTION_TYPE_VIP.
     */
    public static final int SECTION_TYPE_TEAM = 31;
    public static final int SECTION_TYPE_GIFT = 32;
    public static final int SECTION_TYPE_DISCOUNT = 33;
    public static final int SECTION_TYPE_34 = 34;
    public static final int SECTION_TYPE_HOT = 35;
    public static final int SECTION_TYPE_VIP = 36;
    /**
     * A page shorter than pageSize ends paging; with 10, a page of 7 items turns load-more off.
     */
    private final int pageSize = 10;
    /**
     * pageIndex starts at 1 and is package-visible; the goods-list branch treats 1 as a fresh
     * first page and clears goodsList, and a LogoutEvent of type 1 resets it to 1.
     */
    int pageIndex = 1;

    private List<PingBean> pingBeanList = new ArrayList<>();

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        // Views must be bound first, because initRefresh and loadData use refreshLayout,
        // recyclerView and mFrLoading; the presenter must exist before loadData calls it.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDetach.
        EventBus.getDefault().register(this);
        presenter = new HomePresenter(this);
        initRefresh(view);
        loadData(true);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    private void initRefresh(View view) {
        // The header drives pull-to-refresh and the footer drives load-more; both listeners
        // receive this fragment.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new HomeLoadMoreListener(this));
        initRecyclerView();
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setOnScrollListener(new HomeScrollListener(this));
        recyclerView.setLayoutManager(virtualLayoutManager);
        // One dedicated view pool serves every section in this RecyclerView.
        RecyclerView.RecycledViewPool cachePoll = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(cachePoll);
        // The order in which adapters are added below is the top-to-bottom order on screen:
        // banner, category grid, shop-owner strip, flash sale, then the group, discount, gift, hot
        // and VIP sections, the recommended grid, and last the goods list.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
        adapters.add(new BannerAdapter(getActivity(), new LinearLayoutHelper(), 1, typeHomeGoods, bannerList));
        // Category entries sit four to a row with fixed gaps on white; autoExpand off keeps a
        // short last row from stretching its items.
        GridLayoutHelper mainCategoryHelper = new GridLayoutHelper(4);
        mainCategoryHelper.setPaddingTop(26);
        mainCategoryHelper.setPaddingBottom(40);
        mainCategoryHelper.setMargin(0, 0, 0, 0);

        mainCategoryHelper.setHGap(5);
        mainCategoryHelper.setVGap(22);
        mainCategoryHelper.setBgColor(getContext().getResources().getColor(R.color.white));
        mainCategoryHelper.setAutoExpand(false);
        adapters.add(new HomeClassAdapter(getActivity(), typeCategory, mainCategoryHelper, categoryList));

        LinearLayoutHelper messageHelper = new LinearLayoutHelper();
        messageHelper.setBgColor(getContext().getResources().getColor(R.color.white));
        messageHelper.setPadding(0, 5, 0, 5);
        adapters.add(new HomeShopOwnerAdapter(getActivity(), messageHelper, 1, typeRecommend, secondBannerList));
        addFlashSection(adapters);
        //拼团
        adapters.add(new TitleAdapter(getActivity(), new LinearLayoutHelper(), SECTION_TYPE_TEAM, "拼团"));
        adapters.add(new HomePingAdapter(getActivity(), createSectionHelper(getContext()), 1, pingBeanList));
        //优惠区
        adapters.add(new TitleAdapter(getActivity(), new LinearLayoutHelper(), SECTION_TYPE_DISCOUNT, "优惠区"));
        // HomeScoreAdapter2 is used twice and told apart by VIEW_TYPE_DISCOUNT_GOODS here and
        // VIEW_TYPE_HOT_GOODS in the hot section, which refreshAdapters depends on.
        adapters.add(new HomeScoreAdapter2(getActivity(), VIEW_TYPE_DISCOUNT_GOODS, createSectionHelper(getContext()), 1, pingList));
        adapters.add(new ViewDividerAdapter(getContext(), new LinearLayoutHelper(), 1, VIEW_TYPE_BANNER));

        //礼品专区
        adapters.add(new TitleAdapter(getActivity(), new LinearLayoutHelper(), SECTION_TYPE_GIFT, "礼品专区"));
        adapters.add(new HomeScoreAdapter(getActivity(), createSectionHelper(getContext()), 1, pointList));
        adapters.add(new ViewDividerAdapter(getContext(), new LinearLayoutHelper(), 1, VIEW_TYPE_BANNER));

        //爆品专区
        adapters.add(new TitleAdapter(getActivity(), new LinearLayoutHelper(), SECTION_TYPE_HOT, "爆品专区"));
        adapters.add(new HomeScoreAdapter2(getActivity(), VIEW_TYPE_HOT_GOODS, createSectionHelper(getContext()), 1, bpList));
        // VIEW_TYPE_PING marks this as the hot section's divider for refreshAdapters; the two
        // dividers above share VIEW_TYPE_BANNER and neither refresh method targets them.
        adapters.add(new ViewDividerAdapter(getContext(), new LinearLayoutHelper(), 1, VIEW_TYPE_PING));

        //VIP
        adapters.add(new TitleAdapter(getActivity(), new LinearLayoutHelper(), SECTION_TYPE_VIP, "VIP专区"));
        // VIEW_TYPE_VIP_GOODS is what refreshVipState looks for to show or hide this section.
        adapters.add(new HomeGoodsScrollAdapter(getActivity(), createSectionHelper(getContext()), 1, VIEW_TYPE_VIP_GOODS, vipList));
        // VIEW_TYPE_VIP_ENTRY makes this the divider that both refreshAdapters and refreshVipState
        // resize; refreshVipState runs second, so the VIP flag decides its final count.
        adapters.add(new ViewDividerAdapter(getContext(), new LinearLayoutHelper(), 1, VIEW_TYPE_VIP_ENTRY));
        addRecomSection(adapters);
        // goodsList is the paged list that grows on load-more, so it comes last.
        adapters.add(new HomeOneAdapter(getActivity(), new LinearLayoutHelper(), goodsList));
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * 通用区块布局
     */
    private LinearLayoutHelper createSectionHelper(Context context) {
        // A new helper on each call gives every section its own instance, padded on top, bottom
        // and left but not right, on a white background.
        LinearLayoutHelper scrollHelper = new LinearLayoutHelper();
        scrollHelper.setPaddingLeft(30);
        scrollHelper.setPaddingRight(0);
        scrollHelper.setPaddingTop(46);
        scrollHelper.setPaddingBottom(48);
        scrollHelper.setBgColor(context.getResources().getColor(R.color.white));
        return scrollHelper;
    }

    /**
     * 限时抢购
     */
    private void addFlashSection(List<DelegateAdapter.Adapter> adapters) {
        // The 20 given to the constructor spaces the flash-sale rows apart.
        LinearLayoutHelper categoryHelper = new LinearLayoutHelper(20);
        categoryHelper.setPadding(20, 24, 20, 20);
        adapters.add(new FlashSaleAdapter(getActivity(), categoryHelper, flashGoodsList, timeList));
    }

    /**
     * 积分兑换区
     */
    private void addPointSection(List<DelegateAdapter.Adapter> adapters) {
        // Two-column grid of points goods over pingList, the same list the discount section shows,
        // under view type 999.
        GridLayoutHelper pointHelper = new GridLayoutHelper(2);
        pointHelper.setPadding(0, 10, 0, 10);
        pointHelper.setPaddingLeft(15);
        pointHelper.setPaddingRight(15);
        pointHelper.setHGap(26);
        pointHelper.setVGap(20);
        pointHelper.setAutoExpand(false);
        adapters.add(new IntegralGoodsAdapter(getActivity(), 999, pointHelper, pingList));
    }

    private void addRecomSection(List<DelegateAdapter.Adapter> adapters) {
        // Recommended goods use the same two-column grid settings as the points section.
        GridLayoutHelper recommendHelper = new GridLayoutHelper(2);
        recommendHelper.setPadding(0, 10, 0, 10);
        recommendHelper.setPaddingLeft(15);
        recommendHelper.setPaddingRight(15);
        recommendHelper.setHGap(26);
        recommendHelper.setVGap(20);
        recommendHelper.setAutoExpand(false);
        adapters.add(new HomeBtGoodsAdapter(getActivity(), recommendHelper, recomGoodsList));
    }


    void loadData(boolean isFr) {
        // Without a network only the indicators are stopped; no request is sent and the lists keep
        // their old contents.
        if (!NetworkUitls.isNetworkConnected(getActivity())) {
            finishRefreshing();
            return;
        }
        // The full-screen loading overlay appears only when isFr is true; the reload triggered by
        // a LogoutEvent passes false.
        mFrLoading.setVisibility(isFr ? View.VISIBLE : View.GONE);
        // Three separate requests; each answer is handled on its own in loadDataOKWithCode, so
        // sections fill in as their response arrives.
        presenter.loadHomeData(typeHomeGoods);
        presenter.loadRecom(REQUEST_RECOMMEND);
        presenter.loadHomeGoodsThree(REQUEST_GOODS_LIST, pageIndex, pageSize);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
        if (code == VIEW_TYPE_HOME_GOODS) {
            // Each list is replaced only when its part of the response is non-null, so a missing
            // part leaves the previous contents on screen.
            HomeGoodsDataBean homeGoodsData = (HomeGoodsDataBean) objModeBean.getData();
            if (homeGoodsData != null) {
                if (homeGoodsData.getbList() != null) {
                    bannerList.clear();
                    bannerList.addAll(homeGoodsData.getbList());
                }
                if (homeGoodsData.getzList() != null) {
                    secondBannerList.clear();
                    secondBannerList.addAll(homeGoodsData.getzList());
                }
                if (homeGoodsData.getLbList() != null) {
                    categoryList.clear();
                    categoryList.addAll(homeGoodsData.getLbList());
                }
            }
        } else if (code == REQUEST_GOODS_LIST) {
            List<GoodsListBean> data = (List<GoodsListBean>) objModeBean.getData();
            if (data != null && data.size() > 0) {
                // Page 1 means a fresh load: old goods are dropped and load-more is reset before
                // the new items are appended.
                if (pageIndex == 1) {
                    goodsList.clear();
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setNoMoreData(false);
                }
                goodsList.addAll(data);
                // A short page means there are no more pages: with pageSize 10, receiving 10 keeps
                // load-more on, while receiving 4 turns it off and shows the no-more-data footer.
                if (data.size() < pageSize) {
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // An empty or null page also ends paging, even on page 1, where goodsList is then
                // left as it was.
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (code == REQUEST_RECOMMEND) {
            HomeRecomBean data = (HomeRecomBean) objModeBean.getData();
            if (data != null && data.getpList() != null) {
                pingBeanList.clear();
                pingBeanList.addAll(data.getpList());
            }

            if (data != null && data.getStList() != null) {
                timeList.clear();
                timeList.addAll(data.getStList());
            }

            if (data != null && data.getsList() != null) {
                flashGoodsList.clear();
                allFlashGoodsList.clear();
                allFlashGoodsList.addAll(data.getsList());
                // Keeps goods whose uuid matches the first time slot; the break fires once the
                // list passes two items, so at most three are kept, and with five matches the loop
                // stops at the third. An empty timeList keeps nothing.
                for (PingGoodsBean pg : allFlashGoodsList) {
                    if (!timeList.isEmpty() && pg.getUuid().equals(timeList.get(0).getUuid())) {
                        flashGoodsList.add(pg);
                        if (flashGoodsList.size() > 2) {
                            break;
                        }
                    }
                }
            }

            if (data != null && data.getJfGoodsList() != null) {
                pingList.clear();
                pingList.addAll(data.getJfGoodsList());
            }

            if (data != null && data.getgList() != null) {
                recomGoodsList.clear();
                recomGoodsList.addAll(data.getgList());
            }

            if (data != null && data.getJifenList() != null) {
                pointList.clear();
                pointList.addAll(data.getJifenList());
            }

            if (data != null && data.getBpList() != null) {
                bpList.clear();
                bpList.addAll(data.getBpList());
            }

            if (data != null && data.getVipList() != null) {
                vipList.clear();
                vipList.addAll(data.getVipList());
            }
        }

        // These run after every success, including a code no branch matched, so indicators stop
        // and section visibility is recomputed each time.
        finishRefreshing();
        refreshAdapters();
        refreshVipState();
    }


    private void refreshAdapters() {
        // 根据 bpList 是否为空更新相关区块
        for (DelegateAdapter.Adapter adapter : adapters) {
            // The hot title, hot goods and the divider marked VIEW_TYPE_PING get one item when
            // bpList has entries and none when it is empty. The VIP divider is set here too, but
            // both callers run refreshVipState right after, which sets it again from the VIP flag.
            int mPersonCenterVisible = !bpList.isEmpty() ? 1 : 0;
            if ((adapter instanceof TitleAdapter) && (adapter.getItemViewType(0) == SECTION_TYPE_HOT)) {
                ((TitleAdapter) adapter).setItemCount(mPersonCenterVisible);
                adapter.notifyDataSetChanged();
            } else if (adapter instanceof HomeScoreAdapter2 && adapter.getItemViewType(0) == VIEW_TYPE_HOT_GOODS) {
                ((HomeScoreAdapter2) adapter).setItemCount(mPersonCenterVisible);
                adapter.notifyDataSetChanged();
            } else if ((adapter instanceof ViewDividerAdapter) && adapter.getItemViewType(0) == VIEW_TYPE_PING) {
                ((ViewDividerAdapter) adapter).setItemCount(mPersonCenterVisible);
                adapter.notifyDataSetChanged();
            } else if ((adapter instanceof ViewDividerAdapter) && adapter.getItemViewType(0) == VIEW_TYPE_VIP_ENTRY) {
                ((ViewDividerAdapter) adapter).setItemCount(mPersonCenterVisible);
                adapter.notifyDataSetChanged();
            }
        }
        // The outer adapter is notified as well, after the item counts change.
        delegateAdapter.notifyDataSetChanged();
    }

    private void refreshVipState() {
        SignInfo signInfo = Util.getCurrentUser();
        // The VIP title, goods row and entry divider get one item each only when a current user
        // exists and its vip flag is 1; no user or any other flag value gives zero.
        Boolean mPersonCenterVisible = signInfo != null && signInfo.getVipFlag() == 1;
        for (DelegateAdapter.Adapter adapter : adapters) {
            if ((adapter instanceof TitleAdapter) && (adapter.getItemViewType(0) == SECTION_TYPE_VIP)) {
                ((TitleAdapter) adapter).setItemCount(mPersonCenterVisible ? 1 : 0);
            } else if ((adapter instanceof HomeGoodsScrollAdapter) && adapter.getItemViewType(0) == VIEW_TYPE_VIP_GOODS) {
                ((HomeGoodsScrollAdapter) adapter).setItemCount(mPersonCenterVisible ? 1 : 0);
            } else if ((adapter instanceof ViewDividerAdapter) && adapter.getItemViewType(0) == VIEW_TYPE_VIP_ENTRY) {
                ((ViewDividerAdapter) adapter).setItemCount(mPersonCenterVisible ? 1 : 0);
            }
            // Every adapter is notified, not only the three that were resized.
            adapter.notifyDataSetChanged();
        }
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataFailureWithCode(int code, String result) {
        // A failure only logs, shows the message and stops the indicators; the lists keep their
        // previous data.
        Log.d("loadDataFailureWithCode", "msg==" + result);
        Util.showToast(getActivity(), result);
        finishRefreshing();
    }

    private void finishRefreshing() {
        // Called after success, failure and the no-network case, so header and footer both stop
        // even if only one was running, and the loading overlay is hidden.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mFrLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible again triggers the white setScreamColor call; hiding does nothing
        // extra.
        if (!hidden) {
            setScreamColor("#ffffff");
        }
    }

    @OnClick({R.id.bt_search, R.id.tv_scan, R.id.tv_search, R.id.img_ico})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // img_ico opens NewsActivity, and bt_search or tv_search open SearchActivity, each
            // followed by the entry animation.
            case R.id.img_ico:
                //资讯
                startActivity(new Intent(getActivity(), NewsActivity.class));
                Util.changeViewInAnim(getActivity());
                break;
            case R.id.bt_search:
            case R.id.tv_search:
                //搜索
                startActivity(new Intent(getActivity(), SearchActivity.class));
                Util.changeViewInAnim(getActivity());
                break;
            case R.id.tv_scan:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MiaoEvent event) {
        // Rebuilds the visible flash list for the time slot the event names, with the same
        // at-most-three rule as the recommend response but matched against the event's uuid
        // instead of the first slot.
        flashGoodsList.clear();
        for (PingGoodsBean pg : allFlashGoodsList) {
            if (!pg.getUuid().equals(event.getUuid())) {
                continue;
            }
            flashGoodsList.add(pg);
            if (flashGoodsList.size() > 2) {
                break;
            }
        }
        // Only the first FlashSaleAdapter found is notified; the stack holds one.
        for (DelegateAdapter.Adapter adapter : adapters) {
            if (adapter instanceof FlashSaleAdapter) {
                adapter.notifyDataSetChanged();
                break;
            }
        }
        delegateAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        // Type -1 empties bpList, hiding the hot section, and recomputes VIP visibility; type 1
        // reloads from page 1 without the overlay; type 2 only recomputes VIP visibility. Any
        // other type is ignored.
        if (event.getType() == -1) {
            bpList.clear();
            refreshAdapters();
            refreshVipState();
        } else if (event.getType() == 1) {
            pageIndex = 1;
            loadData(false);
        } else if (event.getType() == 2) {
            refreshVipState();
        }
    }

}
