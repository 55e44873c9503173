/*
 * Lists a shop's goods in a two-column paged grid, with four header buttons that choose the sort
 * order and an optional filter popup of month and price options. newInstance stores the shop id
 * and onCreate reads it back; initView then builds the presenter and the grid, and the grid setup
 * issues the first request. requestGoods builds every request from the shared paging and sort
 * fields (pageNum, sortType, ascending, shopId); sort taps, refresh and load-more change those
 * fields and call it again. Results arrive in loadDataOKWithCode, which replaces or appends to the
 * goods list and posts the total count as a CountHolder on the EventBus.
 */
package com.belvavik.gs.store;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.MyApplication;
import com.belvavik.gs.presenter.StoreGoodListPresenter;
import com.belvavik.gs.bean.HotBean;
import com.belvavik.gs.bean.HotListBean;
import com.belvavik.gs.bean.SelectBean;
import com.belvavik.gs.uiadpter.ChooseAdapter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.widget.GridSpaceDecoration;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <br/> ================================================
 * <br/> 热销商品列表
 * <br/> ================================================
 */

public class StoreGoodListFragment extends BaseFragment implements IObjModeView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_sell_count)
    TextView tvSellCount;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tip_pic)
    ImageView tipPic;


    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private String keyword;

    @BindViews({R.id.tv_comprehensive, R.id.tv_price, R.id.tv_sell_count, R.id.tv_choose})
    List<TextView> sortTypeList;

    /**
     * Backing list shared with the goods adapter; the response handler clears it or appends to it
     * in place.
     */
    ArrayList<HotBean> goods = new ArrayList<>();

    /**
     * One-based page index; load-more increments it before requesting and a failed request steps
     * it back, so a retry asks for the same page.
     */
    int pageNum = 1;
    /**
     * Fixed page size; a first page shorter than this marks the list as having no more pages.
     */
    private int pageSize = 50;
    ArrayList<SelectBean> monthOptions;
    ArrayList<SelectBean> priceOptions;
    String selectedMonth;
    String selectedPrice;

    private static final int SORT_COMPREHENSIVE = 0, SORT_CHOOSE = 1, SORT_PRICE = 2, SORT_SELL_COUNT = 3;
    private int defaultSort = SORT_PRICE; //价格排序
    /**
     * Sent as the sort parameter; starts as comprehensive.
     */
    int sortType = SORT_COMPREHENSIVE;
    /**
     * Holds 0 or 1 and is sent as asc only for price and sell-count sorting; 0 also selects the
     * down-arrow icon.
     */
    private int ascending = 0;
    /**
     * Overwritten from the agentId argument whenever an arguments bundle exists; it stays 1 only
     * when there is no bundle.
     */
    private int shopId = 1;  //店铺id，默认1
    private int fetchType;
    ChooseAdapter monthAdapter, priceAdapter;
    PopupWindow filterPopup;
    private HotGoodsAdapter goodsAdapter;
    private StoreGoodListPresenter presenter;
    @BindView(R.id.line)
    View line;

    public static StoreGoodListFragment newInstance(int shopId) {
        StoreGoodListFragment fragment = new StoreGoodListFragment();
        Bundle bundle = new Bundle();
        // Stored under the agentId key, which onCreate reads back into shopId.
        bundle.putInt("agentId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
            shopId = bundle.getInt("agentId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_goods;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        presenter = new StoreGoodListPresenter(this);
        setupViews();
    }



    public void setupViews() {
        // Two columns, matching the column count passed to the spacing decoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new StoreGoodListSpanSizeLookup(this));
        mRcyView.setLayoutManager(gridLayoutManager);
        mRcyView.setRefreshEnabled(false);
        // Refresh is disabled and load-more enabled, with this fragment as the loading listener
        // that receives onLoadMore.
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);

        mRcyView.setRefreshProgressStyle(23);
        mRcyView.setLoadingMoreProgressStyle(17);
        mRcyView.addItemDecoration(new GridSpaceDecoration((int) (8* MyApplication.screenDensity), 2));
        goodsAdapter = new HotGoodsAdapter(getActivity(), goods);
        mRcyView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new StoreGoodListHotItemClickListener(this));
        // The first page is requested here, as part of view setup.
        requestGoods();
    }


    public void requestGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pi", pageNum);
        params.put("ps", pageSize);
        // Example: price sort with ascending 1 on page 2 sends pi=2, ps=50, sort=2, asc=1 and
        // shopId, while comprehensive sort omits asc.
        if (sortType != -1) {
            params.put("sort", sortType);
        }
        if (sortType == SORT_PRICE || sortType == SORT_SELL_COUNT)
            params.put("asc", ascending);
        params.put("shopId", shopId);
        presenter.loadGoodsList(params);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
        // Any open dialog is dismissed and both loading indicators are stopped before the result
        // is inspected, whatever the code.
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // Only code 1 carries the goods list, whose data is read as a HotListBean.
        if (code == 1) {
            HotListBean list = (HotListBean) objModeBean.getData();
            List<HotBean> gList = list.getgList();
            // The reported total is posted on the default EventBus for subscribers, even when this
            // page is empty.
            EventBus.getDefault().post(new CountHolder(list.getTotal()));

            if (gList != null && gList.size() > 0) {
                rlEmpty.setVisibility(View.GONE);
                mRcyView.setVisibility(View.VISIBLE);

                // Page 1 replaces the list and later pages append. Example: a first page of 30
                // items with pageSize 50 sets no-more at once, while a full first page of 50
                // leaves load-more active.
                if (pageNum == 1) {
                    goods.clear();
                    if (gList.size() < pageSize)
                        mRcyView.setNoMore(true);
                }
                goods.addAll(gList);
                goodsAdapter.notifyDataSetChanged();

            } else if (pageNum == 1) {
                goods.clear();
                goodsAdapter.notifyDataSetChanged();
                rlEmpty.setVisibility(View.VISIBLE);
                mRcyView.setVisibility(View.GONE);
            } else {
                mRcyView.setNoMore(true);
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // Undoes the increment made by onLoadMore so that the failed page is requested again next
        // time.
        if (pageNum > 1)
            pageNum--;
        Util.showToast(getContext(), msg);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_comprehensive, R.id.tv_price, R.id.tv_sell_count, R.id.tv_choose,})
    public void onViewClicked(View view) {
        // Every sort tap starts over from page 1 and ends with a fresh request.
        pageNum = 1;
        switch (view.getId()) {
            case R.id.tv_comprehensive:
                sortType = SORT_COMPREHENSIVE;
                updateSortViews(view);
                break;
            case R.id.tv_price:
                sortType = SORT_PRICE;
                // Repeated taps toggle the tag: the first tap (no tag) gives true and ascending 0,
                // the next gives false and ascending 1, and the one after that returns to 0.
                boolean sortFlag = (null == view.getTag()) ? true : !(Boolean) view.getTag();
                view.setTag(sortFlag);
                ascending = sortFlag ? 0 : 1;
                updateSortViews(view);
                break;
            case R.id.tv_sell_count:
                sortType = SORT_SELL_COUNT;
                sortFlag = (null == view.getTag()) ? true : !(Boolean) view.getTag();
                view.setTag(sortFlag);
                ascending = sortFlag ? 0 : 1;
                updateSortViews(view);
                break;
            case R.id.tv_choose:
                sortType = SORT_CHOOSE;
                updateSortViews(view);
                break;
        }
        requestGoods();

    }

    /**
     * Colours the tapped button white and the other buttons with the default colour, then sets the
     * arrow icons: the selected price or sell-count button shows an up or down arrow chosen from
     * ascending, and the other of those two is reset.
     */
    public void updateSortViews(View selectedView) {
        int defaultColor = getResources().getColor(R.color.color_C0D3FF);
        int selectedColor = getResources().getColor(R.color.white);
        for (TextView view : sortTypeList) {
            view.setTextColor(selectedView.getId() == view.getId() ? selectedColor : defaultColor);
        }
        Drawable arrowUp = getResources().getDrawable(ascending == 0 ? R.drawable.store_rank_down : R.drawable.store_rank_up);
        arrowUp.setBounds(0, 0, arrowUp.getMinimumWidth(), arrowUp.getMinimumHeight());
        Drawable defaultImg = getResources().getDrawable(R.drawable.store_rank_none);
        defaultImg.setBounds(0, 0, defaultImg.getMinimumWidth(), defaultImg.getMinimumHeight());
        if (selectedView.getId() == R.id.tv_price) {
            tv_price.setCompoundDrawables(null, null, arrowUp, null);
            // Clearing the other button's tag makes its next tap start again at ascending 0.
            tvSellCount.setTag(null);
            tvSellCount.setCompoundDrawables(null, null, defaultImg, null);
        } else if (selectedView.getId() == R.id.tv_sell_count) {
            tvSellCount.setCompoundDrawables(null, null, arrowUp, null);
            tv_price.setTag(null);
            tv_price.setCompoundDrawables(null, null, defaultImg, null);
        } else {
            tv_price.setTag(null);
            tvSellCount.setTag(null);
            tv_price.setCompoundDrawables(null, null, defaultImg, null);
            tvSellCount.setCompoundDrawables(null, null, defaultImg, null);
        }

    }

    /**
     * Does nothing until the popup has created the option lists; otherwise it deselects every
     * month and price option and forgets the chosen values.
     */
    public void resetFilters() {
        if (monthOptions == null)
            return;
        selectedMonth = null;
        selectedPrice = null;
        for (int i = 0; i < monthOptions.size(); i++) {
            SelectBean bean = monthOptions.get(i);
            bean.setSelect(false);
            monthOptions.set(i, bean);
        }
        monthAdapter.notifyDataSetChanged();

        for (int i = 0; i < priceOptions.size(); i++) {
            SelectBean bean = priceOptions.get(i);
            bean.setSelect(false);
            priceOptions.set(i, bean);
        }
        priceAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        // Restarts paging from the first page.
        pageNum = 1;
        requestGoods();
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        requestGoods();
    }

    //筛选弹窗
    private void showFilterPopup(View anchor) {
        // The popup and both option lists are built once and reused on later calls, and the
        // confirm listener keeps the anchor from that first call.
        if (filterPopup == null) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_type, null);
            filterPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            GridView monthGrid = (GridView) contentView.findViewById(R.id.gv_type1);
            GridView priceGrid = (GridView) contentView.findViewById(R.id.gv_type2);
            Button commitButton = (Button) contentView.findViewById(R.id.bt_commit);
            LinearLayout chooseLayout = (LinearLayout) contentView.findViewById(R.id.ll_chhoose_type);

            // Month options use the ids 6, 12, 18 and 24 as their values; the price options below
            // use the ids 1 to 4.
            monthOptions = new ArrayList<>();
            monthOptions.add(new SelectBean("6", "6\u4e2a\u6708"));
            monthOptions.add(new SelectBean("12", "12\u4e2a\u6708"));
            monthOptions.add(new SelectBean("18", "18\u4e2a\u6708"));
            monthOptions.add(new SelectBean("24", "24\u4e2a\u6708"));
            monthAdapter = new ChooseAdapter(getContext(), monthOptions);
            monthGrid.setAdapter(monthAdapter);
            monthGrid.setOnItemClickListener(new StoreGoodListFirstFilterItemListener(this));

            priceOptions = new ArrayList<>();
            priceOptions.add(new SelectBean("1", "200\u4ee5\u4e0b"));
            priceOptions.add(new SelectBean("2", "200-1000"));
            priceOptions.add(new SelectBean("3", "1000-3000"));
            priceOptions.add(new SelectBean("4", "3000\u4ee5\u4e0a"));
            priceAdapter = new ChooseAdapter(getContext(), priceOptions);
            priceGrid.setAdapter(priceAdapter);
            priceGrid.setOnItemClickListener(new StoreGoodListSecondFilterItemListener(this));

            Drawable background = getResources().getDrawable(android.R.color.transparent);
            filterPopup.setBackgroundDrawable(background);
            // A background drawable together with outside-touchable and focusable lets taps
            // outside the popup or the back key dismiss it.
            filterPopup.setOutsideTouchable(true);
            filterPopup.setFocusable(true);
            filterPopup.update();
            chooseLayout.setOnClickListener(new StoreGoodListDismissClickListener(this));
            commitButton.setOnClickListener(new StoreGoodListConfirmClickListener(this, anchor));
            filterPopup.setOnDismissListener(new StoreGoodListPopupDismissListener(this));
        }
        // Lower API levels show the popup with the full-screen height given at construction.
        if (Build.VERSION.SDK_INT >= 24) {
            //高度限定为锚点下方剩余的屏幕空间
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a 1920 px screen height with the anchor's visible bottom at 400 px gives a
            // 1520 px popup.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            filterPopup.setHeight(height);
            filterPopup.showAsDropDown(anchor, 0, 0);
        } else {
            filterPopup.showAsDropDown(anchor, 0, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is detached only when the fragment leaves its host, not when its view is
        // destroyed.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
