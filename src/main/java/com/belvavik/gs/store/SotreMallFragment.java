/*
 * Store home tab, scoped to one agent id, showing four vertically stacked sections in a single
 * RecyclerView driven by a vlayout DelegateAdapter: top banners, bottom banners, a category grid
 * and a goods grid. initView binds the views, creates the presenter, builds the adapters over the
 * fragment's own data lists and fires three presenter requests. Each reply arrives in
 * loadDataOKWithCode keyed by its request code; the matching list is refilled in place, and then
 * every section adapter and the delegate adapter are refreshed. Failures show a toast and hide the
 * loading frame.
 */
package com.belvavik.gs.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.presenter.StoreMallPresenter;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.home.adpter.IntegralGoodsAdapter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.NetworkUitls;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.widget.AnimationNestedScrollView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SotreMallFragment extends BaseFragment implements IObjModeView {

    @BindView(R.id.fr_loading)
    FrameLayout mFrLoading;
    @BindView(R.id.search_sv_view)
    AnimationNestedScrollView nestScroll;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DelegateAdapter adapter;

    /**
     * Filled from the same banner reply: entries whose place is 0 go here, entries whose place is
     * 1 go to bottomBanners.
     */
    private List<BannerBean> banners = new ArrayList<>();

    private List<BannerBean> bottomBanners = new ArrayList<>();

    private List<GoodsCategoryBean> goodsCategories = new ArrayList<>();

    private List<PingBean> pings = new ArrayList<>();

    /**
     * Order of adds in buildAdapters sets the on-screen section order, and loadDataOKWithCode
     * walks this list to refresh every section.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    /**
     * Request codes passed to the presenter and echoed back in loadDataOKWithCode to tell the
     * replies apart.
     */
    private final int requestBanners = 100;
    private final int requestCategories = 101;
    private final int requestPings = 102;
    private final int requestExtra = 103;
    private final int firstPage = 1;
    private int page = 1;

    private StoreMallPresenter presenter;

    private int loadState = 0;

    /**
     * Stays -1 when the fragment was created without arguments; the value is passed unchanged to
     * every presenter request.
     */
    private int agentId = -1;

    /**
     * Preferred constructor path: the agent id travels in the argument bundle so onCreate can read
     * it back after the fragment is recreated.
     */
    public static SotreMallFragment newInstance(int agentId) {
        SotreMallFragment fragment = new SotreMallFragment();
        Bundle args = new Bundle();
        args.putInt("agentId", agentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            agentId = args.getInt("agentId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        // Views must be bound before initLayout and loadData run, since both touch recyclerView
        // and mFrLoading.
        ButterKnife.bind(this, view);
        presenter = new StoreMallPresenter(this);
        initLayout(view);
        loadData(true);
    }


    private void initLayout(View view) {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);

        adapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(adapter);
        buildAdapters();
    }


    /**
     * Builds the four section adapters over the fragment's data lists, which start empty and are
     * later mutated in place by loadDataOKWithCode, then installs them all at once with
     * setAdapters.
     */
    private void buildAdapters() {
        LinearLayoutHelper bannerHelper = new LinearLayoutHelper();
        // Converts 10dp to pixels for the current density; reused as the top padding of the bottom
        // banner section.
        int dip10 = DisplayUtil.getInstance().dip2px(getContext(), 10);

        // Top banner section reads the banners list; it is a different BannerAdapter class from
        // the store package one used for the bottom section.
        com.belvavik.gs.home.adpter.BannerAdapter bannerAdapter = new com.belvavik.gs.home.adpter.BannerAdapter(getActivity(), bannerHelper, 1, 101, banners).setJumpToStore(true);
        adapters.add(bannerAdapter);


        LinearLayoutHelper bottomBannerHelper = new LinearLayoutHelper();
        int dip5 = DisplayUtil.getInstance().dip2px(getContext(), 5);
        bottomBannerHelper.setPadding(dip5, dip10, dip5, DisplayUtil.getInstance().dip2px(getContext(), 24));
        bottomBannerHelper.setBgColor(getContext().getResources().getColor(R.color.white));
        adapters.add(new com.belvavik.gs.store.BannerAdapter(getActivity(), bottomBannerHelper, 1, bottomBanners));


        // Category section is a 4-column grid; with autoExpand off, a last row with fewer than
        // four categories keeps its cells at one-column width instead of stretching.
        GridLayoutHelper typeHelper = new GridLayoutHelper(4);
        typeHelper.setPadding(0, 0, 0, DisplayUtil.getInstance().dip2px(getContext(), 33));
        typeHelper.setHGap(5);
        typeHelper.setVGap(22);
        typeHelper.setBgColor(getContext().getResources().getColor(R.color.white));
        typeHelper.setAutoExpand(false);
        adapters.add(new StoreTabAdapter(getActivity(), typeHelper, goodsCategories));


        addPingAdapter(106, adapters, pings);
        adapter.setAdapters(adapters);
    }

    /**
     * Appends a 2-column goods grid to the given adapter list; the view type is forwarded to
     * IntegralGoodsAdapter.
     */
    private void addPingAdapter(int viewType, List<DelegateAdapter.Adapter> adapters, List<PingBean> data) {
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setMarginTop(DisplayUtil.getInstance().dip2px(getContext(), 10));
        helper.setPadding(0, 0, 0, 20);
        helper.setHGap(26);
        helper.setVGap(20);
        helper.setAutoExpand(false);
        adapters.add(new IntegralGoodsAdapter(getActivity(), viewType, helper, data));
    }


    /**
     * flag_auto chooses whether the loading frame is shown while the requests run. With no
     * connection nothing is requested and the frame is hidden, so the lists keep whatever they
     * held before.
     */
    private void loadData(boolean flag_auto) {

        //网络没连接上
        if (!NetworkUitls.isNetworkConnected(getActivity())) {
            hideLoading();
            return;
        }

        // All three requests go out together, and each reply hides the loading frame, so it
        // disappears on the first reply rather than the last.
        mFrLoading.setVisibility(flag_auto ? View.VISIBLE : View.GONE);
        presenter.loadBannerBrands(requestBanners, "0,1", agentId);
        presenter.loadCatalogBrandHome(requestCategories, agentId);
        presenter.loadBrandHomeGoods(requestPings, agentId);
    }

    @Override
    public void showData(ObjModeBean obj) {

    }

    /**
     * The getData() results are cast unchecked; a reply of the wrong shape throws, the exception
     * is logged, and the method still hides the loading frame and refreshes the sections.
     */
    @Override
    public void loadDataOKWithCode(int typeCode, ObjModeBean obj) {

        // 请求轮播图
        try {
            if (typeCode == requestBanners) {

                List<BannerBean> list = (List<BannerBean>) obj.getData();

                if (list != null) {
                    // Both banner lists are cleared only when a list arrived. Example: places [0,
                    // 1, 0, 2] give two top banners, one bottom banner, and the place-2 entry is
                    // dropped.
                    banners.clear();
                    bottomBanners.clear();
                    for (BannerBean banner : list)
                        if (banner.getPalce()==0) {//对应的是bannerplace为0的是店铺的上方轮播
                            banners.add(banner);
                        }else if (banner.getPalce()==1){
                            bottomBanners.add(banner);
                        }
                }
            } else if (typeCode == requestCategories) { // 请求商品类型
                // Categories are cleared before the null check, so a null reply empties the
                // category grid.
                goodsCategories.clear();
                List<GoodsCategoryBean> list = (List<GoodsCategoryBean>) obj.getData();

                if (list != null) {
                    goodsCategories.addAll(list);
                }
            } else if (typeCode == requestPings) {
                List<PingBean> list = (List<PingBean>) obj.getData();

                // Goods are replaced only by a non-empty reply; an empty or null list leaves the
                // previous goods on screen.
                if (list != null && list.size() > 0) {
                    pings.clear();
                    pings.addAll(list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoading();
        // The loop variable shadows the adapter field; each section adapter is notified first,
        // then the delegate adapter after the loop.
        for (DelegateAdapter.Adapter adapter :
                adapters) {
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataFailureWithCode(int typeCode, String msg) {
        Log.d("loadDataFailureWithCode", "msg==" + msg);
        Util.showToast(getActivity(), msg);
        hideLoading();
    }

    private void hideLoading() {
        mFrLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // presenter is null if the fragment detaches before initView ran, hence the check before
        // detachView.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
    }
}
