/*
 * Shows a scrolling find page that stacks a banner, a five-column category grid, a paged store
 * list and an empty-state section in one DelegateAdapter. Each section is backed by a list that
 * the fragment owns. initView binds the views, creates the presenter and city picker, sets up the
 * refresh and load-more listeners and the adapters, registers on EventBus, and loads banners and
 * categories. Stores are requested per location when a sticky FindHelper event arrives. Replies
 * come back through loadDataOKWithCode, keyed by request code, which refills the matching list,
 * notifies its adapter and stops the loading indicators.
 */
package com.belvavik.gs.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.permission.PermissionNames;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.bean.HomeRecomCategory;
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.bean.PingGoodsBean;
import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.home.adpter.HomeClassAdapter;
import com.belvavik.gs.presenter.FindPresenter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.NetworkUitls;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment extends BaseFragment implements IObjModeView {
    @BindView(R.id.activity_main)
    RelativeLayout mActivityMain;
    @BindView(R.id.fr_loading)
    FrameLayout mFrLoading;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_cityname)
    TextView tvCityname;
    private DelegateAdapter delegateAdapter;
    public static final int VIEW_TYPE_1000 = 1000;
    public static final int VIEW_TYPE_1002 = 1002;
    public static final int VIEW_TYPE_1003 = 1003;
    public static final int BANNER_VIEW_TYPE = 201;
    public static final int CATEGORY_VIEW_TYPE = 203;
    public static final int VIEW_TYPE_204 = 204;
    public static final int STORE_VIEW_TYPE = 1004;
    /**
     * These lists are handed to the section adapters in initRecyclerView, and loadDataOKWithCode
     * refills them with clear and addAll instead of replacing them.
     */
    private List<BannerBean> banners = new ArrayList<>();
    private List<GoodsListBean> goodsList = new ArrayList<>();
    private List<HomeRecomCategory> categories = new ArrayList<>();
    private List<PingGoodsBean> pingGoods = new ArrayList<>();
    private List<PingBean> pingList = new ArrayList<>();
    private List<PingBean> pingList2 = new ArrayList<>();
    private List<PingBean> pingList3 = new ArrayList<>();
    private List<PingGoodsBean> pingGoodsList = new ArrayList<>();
    private List<StoreBean> stores = new ArrayList<>();
    /**
     * The order in which adapters are added here is the order of the sections on screen. Replies
     * locate their adapter by instanceof.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private CityPickerView cityPicker;
    /**
     * Each presenter call is tagged with one of these codes so that the success and failure
     * callbacks can tell the replies apart.
     */
    private final int categoryRequest = 101;
    private final int requestCode102 = 102;
    private final int requestCode103 = 103;
    private final int bannerRequest = 104;
    final int storeRequest = 105;
    /**
     * The store page to request, starting at 1. When it is 1, the next store reply replaces the
     * list instead of appending to it.
     */
    int pageIndex = 1;
    /**
     * A store reply with fewer items than this is treated as the last page.
     */
    final int pageSize = 20;
    private List<PingBean> pingBeans = new ArrayList<>();
    FindPresenter presenter;
    /**
     * The wheel selection the city picker opens at.
     */
    String defaultProvince = "广东省";
    String defaultCity = "广州市";
    String province;
    String city;
    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_fragment_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View contentView) {
        ButterKnife.bind(this, contentView);
        presenter = new FindPresenter(this);
        cityPicker = new CityPickerView();
        cityPicker.init(getContext(),1);
        initRefreshLayout(contentView);
        // Registration happens after the views are bound and the adapters are built. A sticky
        // FindHelper event can be delivered immediately on register, and onEvent writes to
        // tvCityname.
        EventBus.getDefault().register(this);

        // Passing true shows the full-screen loading overlay. This call fetches only banners and
        // categories; stores wait for a location event.
        loadData(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering here keeps EventBus from delivering events to a fragment that has
        // detached.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    private void initRefreshLayout(View contentView) {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new FindFragmentRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new FindFragmentLoadMoreListener(this));
        initRecyclerView();
    }

    private void initRecyclerView() {

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        // The adapters are built here, after the layout helpers for refresh and load-more are in
        // place, so they exist before the first reply arrives.
        recyclerView.setOnScrollListener(new FindFragmentScrollListener(this));
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);

        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        recyclerView.setAdapter(delegateAdapter);


        // The banner section: one linear row with a top margin converted from 20 dp.
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setMarginTop(DisplayUtil.getInstance().dip2px(getContext(), 20));
        FindBannerAdapter findBannerAdapter = new FindBannerAdapter(getActivity(), helper, 1, BANNER_VIEW_TYPE, banners);
        adapters.add(findBannerAdapter);

        // Five columns. The padding and gaps below are raw pixel values, but the top margin is
        // converted from 12 dp.
        GridLayoutHelper gridHelper = new GridLayoutHelper(5);
        gridHelper.setPaddingTop(26);
        gridHelper.setPaddingBottom(40);
        gridHelper.setMargin(0, DisplayUtil.getInstance().dip2px(getContext(), 12), 0, 0);
        gridHelper.setHGap(5);
        gridHelper.setVGap(22);
        gridHelper.setBgColor(getContext().getResources().getColor(R.color.white));
        gridHelper.setAutoExpand(false);
        HomeClassAdapter categoryAdapter = new HomeClassAdapter(getActivity(), CATEGORY_VIEW_TYPE, gridHelper, categories);
        adapters.add(categoryAdapter);

        FindStoreListAdapter storeListAdapter = new FindStoreListAdapter(getActivity(), new LinearLayoutHelper(), stores);
        adapters.add(storeListAdapter);

        // Gets the same stores list as the store adapter, and every store reply notifies it right
        // after that adapter.
        EmptyViewAdapter viewAdapter = new EmptyViewAdapter(getActivity(), new LinearLayoutHelper(), 1, STORE_VIEW_TYPE, stores);
        adapters.add(viewAdapter);
        delegateAdapter.setAdapters(adapters);
    }

    private void loadData(boolean isShow) {
        // With no connection, finishLoading stops any running refresh or load-more spinner and
        // hides the overlay, and no request is sent.
        if (!NetworkUitls.isNetworkConnected(getActivity())) {
            finishLoading();
            return;
        }
        mFrLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        presenter.loadBanner(bannerRequest, 10);
        presenter.loadCatalog(categoryRequest);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean objModeBean) {
        if (requestCode == bannerRequest) {
            List<BannerBean> mbanners = (List<BannerBean>) objModeBean.getData();
            // A null reply leaves the previous banners in place, but the adapter is still
            // notified.
            if (mbanners != null) {
                banners.clear();
                banners.addAll(mbanners);
            }
            for (DelegateAdapter.Adapter a : adapters) {
                if (a instanceof FindBannerAdapter) {
                    a.notifyDataSetChanged();
                    break;
                }
            }
        } else if (requestCode == categoryRequest) {
            List<HomeRecomCategory> mCategoies = (List<HomeRecomCategory>) objModeBean.getData();
            if (mCategoies != null) {
                categories.clear();
                categories.addAll(mCategoies);
            }
            for (DelegateAdapter.Adapter a : adapters) {
                if (a instanceof HomeClassAdapter) {
                    a.notifyDataSetChanged();
                    break;
                }
            }
        } else if (requestCode == storeRequest) {
            List<StoreBean> mstores = (List<StoreBean>) objModeBean.getData();
            // A first-page reply replaces the stores and turns load-more back on.
            if (pageIndex == 1) {
                stores.clear();
                setLoadMoreEnable(true);
            }
            // For example, with pageSize 20, a reply of 20 stores appends them and leaves
            // load-more open. A reply of 7 appends them and marks no more data. A null or empty
            // reply appends nothing and also marks no more data.
            if (mstores != null && mstores.size() > 0) {
                if (mstores.size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                stores.addAll(mstores);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            for (DelegateAdapter.Adapter a : adapters) {
                if (a instanceof FindStoreListAdapter) {
                    a.notifyDataSetChanged();
                    break;
                }
            }
            // The empty-state section is refreshed as well, so it keeps up with the list it shares
            // with the store section.
            for (DelegateAdapter.Adapter a : adapters) {
                if (a instanceof EmptyViewAdapter) {
                    a.notifyDataSetChanged();
                    break;
                }
            }
        }
        // This runs after every success reply, including codes that match no branch, so the
        // spinners and the overlay always stop.
        finishLoading();

    }

    /**
     * A refresh turns load-more off until its first page comes back.
     */
    void setLoadMoreEnable(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    private void notifyAdapters() {
        for (DelegateAdapter.Adapter a : adapters) {
            a.notifyDataSetChanged();
        }
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String errMsg) {
        Log.d("loadDataFailureWithCode", "msg==" + errMsg);
        // Only a failed store page after the first steps pageIndex back by one, for example from 3
        // to 2. The index never drops below 1, and banner or category failures leave it unchanged.
        if (requestCode == storeRequest && pageIndex > 1) pageIndex--;
        Util.showToast(getActivity(), errMsg);
        finishLoading();
    }

    /**
     * Ends both the refresh and load-more states and hides the overlay. The offline path and both
     * callbacks share it.
     */
    private void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mFrLoading.setVisibility(View.GONE);
    }


    /**
     * The city label opens the province and city picker. Search opens StoreListActivity and plays
     * the transition animation.
     */
    @OnClick({R.id.bt_search, R.id.tv_cityname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cityname:
                showCityPicker();
                break;
            case R.id.bt_search:
                startActivity(new Intent(getActivity(), StoreListActivity.class));
                Util.changeViewInAnim(getActivity());
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, it recolours the status area and requests
        // location permission again. FindFragmentPermissionConsumer handles the result.
        if (!hidden) {
            setScreamColor("#fe414f");
            requestLocationPermission();
        }
    }

    private void requestLocationPermission() {
        RxPermissions rxP = new RxPermissions(this);
        // Only the first entry of PermissionNames.LOCATION is requested.
        rxP.requestEach(PermissionNames.LOCATION[0]).subscribe(new FindFragmentPermissionConsumer(FindFragment.this));
    }

    /**
     * Sticky and delivered on the main thread, so the latest location event also reaches the
     * fragment when it registers after the event was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FindHelper event) {
        tvCityname.setText(event.city);
        refreshData(event);
    }

    /**
     * Uses pageIndex as it currently stands and does not reset it, so whether the reply replaces
     * or appends the stores depends on its value at call time.
     */
    void refreshData(FindHelper event) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("province", event.province);
        map.put("city", event.city);
        // lng and lat are sent only when they are non-empty, so a location without coordinates
        // sends only province, city and paging.
        if (!TextUtils.isEmpty(event.longitude))
            map.put("lng", event.longitude);
        if (!TextUtils.isEmpty(event.latitude))
            map.put("lat", event.latitude);

        map.put("pi", pageIndex);
        map.put("ps", pageSize);
        presenter.loadShops(storeRequest, map);
    }

    private void showCityPicker() {
        // The keyboard is closed first so it does not cover the picker wheel.
        Util.closeInput(getActivity());

        // The config is rebuilt on every open, so the wheel always starts at defaultProvince and
        // defaultCity, not at the last choice.
        CityConfig cityConfig = new CityConfig.Builder().title("选择城市").titleTextSize(18)
                .titleTextColor("#ffffff").titleBackgroundColor("#fe414f")
                .confirTextColor("#ffffff").confirmTextSize(16)
                .cancelTextColor("#ffffff").cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY).showBackground(true)
                .visibleItemsCount(5)
                .province(defaultProvince).city(defaultCity)
                .provinceCyclic(false).cityCyclic(false).districtCyclic(false)
                .drawShadows(false).setLineColor("#0e8d3b").setLineHeigh(1).build();
        cityPicker.setConfig(cityConfig);
        cityPicker.showCityPicker();
        // The selection listener is attached after the picker is shown.
        // FindFragmentCitySelectListener receives the chosen city.
        cityPicker.setOnCityItemClickListener(new FindFragmentCitySelectListener(FindFragment.this));
    }


}
