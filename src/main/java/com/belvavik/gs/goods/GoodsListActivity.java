/*
 * Shows a paged, two-column grid of goods for one sale area, chosen by the integer extra
 * "saleType" set in startInstance. onCreate maps that area to a title and a banner type, builds
 * the grid with a banner header, then asks the presenter for the first page and, when a banner
 * type exists, for the banners. Pull-to-refresh and load-more change page and call loadData again,
 * and the presenter reports back through loadDataOKWithCode or loadDataFailureWithCode. Those
 * callbacks fill hotList or the banner pages, hide the progress dialog and switch between the grid
 * and the empty view.
 */
package com.belvavik.gs.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.MyApplication;
import com.belvavik.gs.SearchActivity;
import com.belvavik.gs.goods.adapter.HotGoodsAdapter;
import com.belvavik.gs.presenter.GoodsListPresenter;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.HotBean;
import com.belvavik.gs.bean.HotListBean;
import com.belvavik.gs.bean.goods.GoodsBannerBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.widget.ConvenientBanner;
import com.belvavik.gs.widget.GridSpaceDecoration;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表页
 */
public class GoodsListActivity extends TranSlucentActivity implements SuperRecyclerView.LoadingListener, IObjModeView {

    /**
     * Items the activity accumulates across pages; it is handed to the adapter in initView and
     * every change is followed by notifyDataSetChanged.
     */
    ArrayList<HotBean> hotList = new ArrayList<>();
    HotGoodsAdapter adapter;

    @BindView(R.id.common_title_text)
    TextView common_title_text;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private List<GoodsBannerBean> banners = new ArrayList<>();


    /**
     * 跳转至该Activity
     */
    public static void startInstance(Activity activity, int saleType) {
        Intent intent = new Intent(activity, GoodsListActivity.class);
        // onCreate reads this key back, so the extra's name must match on both sides.
        intent.putExtra("saleType", saleType);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    /**
     * Page index for the next request: reset to 1 on refresh, increased on load-more, and stepped
     * back when a later page fails.
     */
    private int page = 1;
    private int pageSize = 20;

    private int saleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assemble);
        ButterKnife.bind(this);

        // With no extra the default 0 selects the normal area, so the title becomes "普通区产品" and
        // banner type 7 is requested.
        saleType = getIntent().getIntExtra("saleType", 0);
        // -1 marks an area with no banner; for example saleType 5 maps to banner type 6, while an
        // unknown value keeps -1 and skips loadBanner.
        int type = -1;
        if (saleType == 0) {    //普通区
            type = 7;
            common_title_text.setText("普通区产品");
        } else if (saleType == 5) {    //特价区
            type = 6;
            common_title_text.setText("优惠区产品");
        } else if (saleType == 4) {    //礼品区
            type = 5;
            common_title_text.setText("礼品区产品");
        } else if (saleType == SaleType.VIP_HOT.getValue()) {    //VIP爆品
            type = 9;
            common_title_text.setText("爆品专区");
        } else if (saleType == SaleType.JICAI.getValue()) {    //集采
            type = 11;
            common_title_text.setText("VIP专区");
        }

        // The presenter must exist before loadData and loadBanner, and initView runs before them
        // so the adapter is ready for any reply.
        iPresenter = new GoodsListPresenter(this);
        initView();
        loadData();
        if (type != -1)
            ((GoodsListPresenter) iPresenter).loadBanner(type);

        ivRight.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化RecycleView
     */
    public void initView() {

        //设置适配器
        GridLayoutManager mGLM = new GridLayoutManager(this, 2);
        mRcyView.setLayoutManager(mGLM);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        mRcyView.setRefreshProgressStyle(23);
        mRcyView.setLoadingMoreProgressStyle(17);
        // Gap of 8 density-independent units in pixels across 2 columns; on a density of 3 that is
        // 24 px.
        mRcyView.addItemDecoration(new GridSpaceDecoration((int) (8 * MyApplication.screenDensity), 2, true));

        // saleType is already read at this point, so the adapter is built for the correct area.
        adapter = new HotGoodsAdapter(this, hotList, saleType);
        adapter.setOnItemClickListener(new GoodsListItemClickListener(this));

        mRcyView.setAdapter(adapter);
        mGLM.setSpanSizeLookup(new GoodsListSpanSizeLookup(this, mGLM));

        //添加头部（banner）
        View headView = getLayoutInflater().inflate(R.layout.item_jointeam_list_head, (ViewGroup) mRcyView.getParent(), false);
        final ConvenientBanner bannerView = (ConvenientBanner) headView.findViewById(R.id.convenientBanner);
        bannerView.setManualPageable(true);
        bannerView.setPointViewVisible(true);
        bannerView.setPageIndicator(new int[]{R.drawable.img_circle_indicate_gray, R.drawable.img_circle_indicate_sel});
        bannerView.setCanLoop(true);
        // Banner pages advance on their own every 4000 ms.
        bannerView.startTurning(4000);
        bannerView.setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.CENTER_HORIZONTAL);
        bannerView.setOnItemClickListener(new ConvenientBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                //暂无跳转

            }
        });
        bannerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Fixes the banner at a 700:280 ratio of the screen width; a 1080 px wide screen
                // gives 1080 * 280 / 700 = 432 px.
                int bannerHeight = (int) (MyApplication.screenWidth * 280f / 700f);
                ViewGroup.LayoutParams vg = bannerView.getLayoutParams();
                vg.width = MyApplication.screenWidth;
                vg.height = bannerHeight;
                bannerView.setLayoutParams(vg);
                // Removing the listener makes the resize run once, since setLayoutParams would
                // otherwise trigger another layout pass and call it again.
                bannerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        adapter.addHeaderView(headView);
        adapter.notifyDataSetChanged();

    }


    private void loadData() {
        // The dialog is dismissed in each of the presenter's callbacks, successful or failed.
        DialogUtil.getInstance().showDialog(this);

        // Gift, VIP hot and group-purchase areas use their own presenter calls; every other sale
        // type, including 0 and 5, uses the generic goods list with saleType passed through.
        if (saleType == 4) { //礼品区
            ((GoodsListPresenter) iPresenter).loadHotList(page, pageSize);
        } else if (saleType == SaleType.VIP_HOT.getValue()) { //VIP爆品
            ((GoodsListPresenter) iPresenter).loadVipHot(page, pageSize);
        } else if (saleType == SaleType.JICAI.getValue()) { //集采
            ((GoodsListPresenter) iPresenter).loadJiCaiList(page, pageSize);
        } else {
            ((GoodsListPresenter) iPresenter).loadGoodsList(page, pageSize, saleType);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        page += 1;
        loadData();
    }

    @OnClick(R.id.iv_right)
    void onViewClick(View view) {
        if (view.getId() == R.id.iv_right) {
            startActivity(new Intent(this, SearchActivity.class));
        }
    }

    @Override
    public void showData(ObjModeBean modeBean) {
        DialogUtil.getInstance().dismissDialog();
        // Ends both refresh and load-more indicators, since either may have triggered the request.
        finishRefreshing();
    }

    @Override
    public void loadDataOKWithCode(int orderStatus, ObjModeBean modeBean) {
        DialogUtil.getInstance().dismissDialog();
        finishRefreshing();
        // orderStatus tells which request answered: 1 carries a goods page, 3 a banner list.
        if (orderStatus == 1) { //普通商品列表
            HotListBean goodListBean = (HotListBean) modeBean.getData();
            List<HotBean> hotBeanList = goodListBean.getgList();
            if (hotBeanList != null && hotBeanList.size() > 0) {
                rlEmpty.setVisibility(View.GONE);
                mRcyView.setVisibility(View.VISIBLE);

                // Page 1 replaces the list rather than appending; a first page of 12 items with
                // pageSize 20 shows there is nothing more to load.
                if (page == 1) {
                    hotList.clear();
                    if (hotBeanList.size() < pageSize) {
                        mRcyView.setNoMore(true);
                    }
                }

                hotList.addAll(hotBeanList);
                adapter.notifyDataSetChanged();
            } else {    //无数据
                // An empty first page shows the empty view, while an empty later page only marks
                // the end of the list.
                if (page == 1) {
                    hotList.clear();
                    adapter.notifyDataSetChanged();
                    rlEmpty.setVisibility(View.VISIBLE);
                    mRcyView.setVisibility(View.GONE);
                } else {
                    mRcyView.setNoMore(true);
                }
            }
        } else if (orderStatus == 3) {  //banner列表
            try {
                // The data is cast unchecked, so any failure while reading banners is caught and
                // printed and the grid is left as it was.
                List<BannerBean> indexBannerBeans = (List<BannerBean>) modeBean.getData();
                List<String> banners = new ArrayList<String>();
                if (indexBannerBeans != null && indexBannerBeans.size() > 0) {
                    for (BannerBean bannerBean : indexBannerBeans) {
                        banners.add(bannerBean.getLogo());
                    }
                }
                // Passes only the logo URLs; when no banners arrive an empty list is passed.
                adapter.setBannerPages(banners);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int orderStatus, String errorMsg) {
        DialogUtil.getInstance().dismissDialog();
        finishRefreshing();
        // Only a failed first page of goods clears the list and shows the empty view. On later pages
        // the page counter steps back, the loaded items stay and only the toast appears.
        if (orderStatus != 3 && page == 1) {
            hotList.clear();
            adapter.notifyDataSetChanged();
            rlEmpty.setVisibility(View.VISIBLE);
            mRcyView.setVisibility(View.GONE);
        } else if (orderStatus != 3) {
            // For example, if loading page 3 fails, page returns to 2 so the next load-more asks
            // for page 3 again.
            page -= 1;
        }
        Util.showToast(this, errorMsg);
    }


    private void finishRefreshing() {
        // The null check lets this be called even when the recycler field is not bound.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
