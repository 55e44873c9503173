/*
 * Shows goods search results in a two-column list, queried by category, by brand category or by
 * keyword, with sort tabs and a month and price filter popup. The intent extras set the query mode
 * in onCreate. getData builds each request from that mode, the keyword, the page, the sort and the
 * filters, shows a progress dialog and hands the request to the presenter, whose callbacks dismiss
 * the dialog and either fill the list or step the page back. Tab clicks, refresh and load-more set
 * pageIndex and the sort state, then call getData again.
 */
package com.belvavik.gs.classify;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import com.belvavik.gs.presenter.SearchPresenter;
import com.belvavik.gs.bean.SearchBean;
import com.belvavik.gs.bean.SearchHisBean;
import com.belvavik.gs.bean.SelectBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.uiadpter.ChooseAdapter;
import com.belvavik.gs.uiadpter.SearchResultAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.widget.GridSpaceDecoration;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品搜索结果页
 */

public class GoodsSearchActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.line)
    View line;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_comprehensive)
    TextView tv_comprehensive;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_sell_count)
    TextView tv_sell_count;
    @BindView(R.id.tv_choose)
    TextView tv_choose;

    //搜索结果
    SearchResultAdapter resultAdapter;
    /**
     * Backing list given to the result adapter and also read by the result click listener; page 1
     * replaces its contents and later pages append to it.
     */
    ArrayList<SearchHisBean> searchList = new ArrayList<>();

    private SearchPresenter presenter;

    /**
     * Starts at 1; load-more increments it before requesting, any new query resets it, and a
     * failed later page steps it back.
     */
    int pageIndex = 1;//页码
    private int pageSize = 50;//每页条数
    /**
     * -1 means no app catalog id, so getData leaves it out of the request.
     */
    private int appCatalogId = -1;

    /**
     * Filter values, sent only when non-empty; clearSelectTag resets both to null.
     */
    String fbMonth, priceLevel;

    @BindView(R.id.title_head)
    RelativeLayout title_head;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.common_title_text)
    TextView common_title_text;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.edit_search)
    EditText edit_search;





    private int type = -1;      //不为-1时按品牌分类查询
    private String typeName;
    /**
     * Sent as catalogId, or as brandCatalogId when type is set; -1 sends neither.
     */
    private int catalogId;

    /**
     * Leaves out the type extra, so onCreate reads -1 and the search runs by catalog rather than
     * by brand.
     */
    public static void startInstance(Activity activity, String typeName,
                                     int catalogId, int appCatalogId) {
        activity.startActivity(new Intent(activity, GoodsSearchActivity.class)
                .putExtra("typeName", typeName)
                .putExtra("catalogId", catalogId)
                .putExtra("appCatalogId", appCatalogId));
        Util.changeViewInAnim(activity);
    }

    /**
     * Any type other than -1 puts the page in brand mode, where catalogId goes out as
     * brandCatalogId and appCatalogId is not sent.
     */
    public static void startInstance(Activity activity, String typeName,
                                     int catalogId, int appCatalogId, int type) {
        activity.startActivity(new Intent(activity, GoodsSearchActivity.class)
                .putExtra("typeName", typeName)
                .putExtra("catalogId", catalogId)
                .putExtra("type", type)
                .putExtra("appCatalogId", appCatalogId));
        Util.changeViewInAnim(activity);
    }



    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_goods_search);
        // Binding must come first, because the lines below and initView use the bound views.
        ButterKnife.bind(this);

        typeName = getIntent().getStringExtra("typeName");
        catalogId = getIntent().getIntExtra("catalogId", -1);
        appCatalogId = getIntent().getIntExtra("appCatalogId", -1);
        type = getIntent().getIntExtra("type", -1);

        if (TextUtils.isEmpty(typeName)) {//无分类名时显示搜索栏
            ll_search.setVisibility(View.VISIBLE);
            title_head.setVisibility(View.GONE);
        } else {
            ll_search.setVisibility(View.GONE);
            title_head.setVisibility(View.VISIBLE);
            common_title_text.setText(typeName);
        }

        // The presenter must exist before initView, because initView ends with getData, which
        // calls it.
        presenter = new SearchPresenter(this);
        initView();
    }

    public void initView(){
        // Two columns; HalfSpanSizeLookup lets some rows span both.
        final GridLayoutManager manager = new GridLayoutManager(this, 2,GridLayoutManager.VERTICAL,false);
        manager.setSpanSizeLookup(new HalfSpanSizeLookup(this));
        mRcyView.setLayoutManager(manager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        mRcyView.setRefreshProgressStyle(23);
        mRcyView.setLoadingMoreProgressStyle(17);
        // 8 dp converted to pixels by the screen density, e.g. 24 px at density 3, as spacing for
        // the 2-column grid.
        mRcyView.addItemDecoration(new GridSpaceDecoration((int) (8 * MyApplication.screenDensity), 2));
        
        //搜索结果
        resultAdapter = new SearchResultAdapter(this, searchList);
        mRcyView.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new SearchResultClickListener(this));

        getData();
    }


    public void getData(){
        // Trimmed, so a keyword of only spaces is not sent.
        String keyWord = edit_search.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<String,Object>();
        SignInfo signInfo = Util.getCurrentUser();
        if (signInfo != null) {
            map.put("userId", signInfo.getUid());
        }

        // Brand mode sends only brandCatalogId; otherwise catalogId and appCatalogId are each sent
        // unless they are -1.
        if (type != -1) {
            if (catalogId != -1) {
                map.put("brandCatalogId", catalogId);
            }
        } else {
            if (catalogId != -1) {
                map.put("catalogId", catalogId);
            }
            if (appCatalogId != -1) {
                map.put("appCatalogId", appCatalogId);
            }
        }
        if (!TextUtils.isEmpty(keyWord))
            map.put("keyword", keyWord);

        // pi is the 1-based page number and ps the page size of 50.
        map.put("pi", pageIndex);
        map.put("ps", pageSize);

        if (!TextUtils.isEmpty(fbMonth))
            map.put("fbMonth", fbMonth);
        if (!TextUtils.isEmpty(priceLevel))
            map.put("priceLevel", priceLevel);
        // sortType starts at the comprehensive value 0, so sort is sent even before any tab is
        // tapped; asc goes with the price sort only.
        if (sortType != -1)
            map.put("sort", sortType);
        if (sortType == SORT_PRICE)
            map.put("asc", ascending);

        // Both presenter callbacks dismiss this dialog.
        DialogUtil.getInstance().showDialog(this);
        presenter.search2(map);
    }


    @Override
    public void showData(ObjModeBean bean) {

    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        // The completion calls run on every reply to stop the refresh and load-more spinners; a
        // code other than 1 changes nothing else.
        DialogUtil.getInstance().dismissDialog();
        // The null check covers a reply that arrives after the view fields were cleared.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        if (code == 1) {
            SearchBean result = (SearchBean) bean.getData();
            List<SearchHisBean> resultList = result.getList();
            if (resultList != null && resultList.size() > 0) {
                rlEmpty.setVisibility(View.GONE);
                mRcyView.setVisibility(View.VISIBLE);
                // On page 1 the list is replaced and a short page marks the end: with ps 50, 30
                // results set no-more at once. On later pages no-more is set only when a page
                // comes back empty.
                if (pageIndex == 1) {
                    searchList.clear();
                    if (resultList.size() < pageSize) {
                        mRcyView.setNoMore(true);
                    }
                }
                searchList.addAll(resultList);
                resultAdapter.notifyDataSetChanged();
            } else {
                // An empty first page shows the empty view in place of the list.
                if (pageIndex == 1) {
                    searchList.clear();
                    resultAdapter.notifyDataSetChanged();
                    rlEmpty.setVisibility(View.VISIBLE);
                    mRcyView.setVisibility(View.GONE);
                } else {
                    mRcyView.setNoMore(true);
                }
            }
        }
    }


    @Override
    public void loadDataFailureWithCode(int code, String message) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // Undoing the increment from onLoadMore makes the next load-more ask for the same page
        // again, e.g. a failed page 3 sets 2 and the retry asks for 3; page 1 is never
        // decremented.
        if (pageIndex > 1) {
            pageIndex--;
        }
        Util.showToast(this, message);
    }


    @Override
    protected void onDestroy() {
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.tv_comprehensive, R.id.tv_price, R.id.tv_sell_count, R.id.tv_choose, R.id.iv_search})
    public void onViewClicked(View view) {
        // Every click, including the search icon that matches no case, restarts at page 1 before
        // getData runs below.
        pageIndex = 1;
        switch (view.getId()) {
            case R.id.tv_comprehensive:
                sortType = SORT_COMPREHENSIVE;
                setCondition(view);
                break;
            case R.id.tv_price:
                sortType = SORT_PRICE;
                // The price tab's tag holds the last direction: no tag gives descending, then each
                // tap flips it (desc, asc, desc). setCondition clears the tag when another tab is
                // chosen, so returning to price starts descending again.
                boolean isDESC = true;
                if (view.getTag() != null) {
                    isDESC = !((boolean) view.getTag());
                }
                view.setTag(isDESC);
                ascending = isDESC ? 0 : 1;
                setCondition(view);
                break;
            case R.id.tv_sell_count:
                sortType = SORT_SELL_COUNT;
                setCondition(view);
                break;
            case R.id.tv_choose:
                sortType = SORT_CHOOSE;
                setCondition(view);
                // The query below runs at once with the current filters, before anything is picked
                // in the popup.
                showChoosePopup(view);
                break;
        }
        getData();
    }

    /**
     * These values are sent as the sort parameter.
     */
    private static final int SORT_COMPREHENSIVE = 0;
    private static final int SORT_CHOOSE = 1;
    private static final int SORT_PRICE = 2;
    private static final int SORT_SELL_COUNT = 3;


    /**
     * Starts on the comprehensive sort; only onViewClicked changes it.
     */
    int sortType = SORT_COMPREHENSIVE;
    private int ascending = 0;      //0降序，1升序

    /**
     * Tab order: comprehensive, price, sell count, choose.
     */
    @BindViews({R.id.tv_comprehensive, R.id.tv_price, R.id.tv_sell_count, R.id.tv_choose})
    List<TextView> sortTypeList;


    /**
     * Colours the clicked tab and resets the others, then sets the arrow on the price tab. It must
     * run after ascending is updated, because the price arrow is read from it; any other tab gets
     * the neutral arrow and clears the price tag.
     */
    public void setCondition(View view) {
        int colorNormal = getResources().getColor(R.color.color_333333);
        int colorSelected = getResources().getColor(R.color.color_ff732e);
        for (TextView textView : sortTypeList) {
            textView.setTextColor(view.getId() == textView.getId() ? colorSelected : colorNormal);
        }
        Drawable dr;
        if (view.getId() == R.id.tv_price) {
            dr = getResources().getDrawable(ascending == 0 ? R.drawable.rank_down : R.drawable.rank_up);
        } else {
            dr = getResources().getDrawable(R.drawable.rank_none);
            tv_price.setTag(null);
        }
        // Drawables passed to setCompoundDrawables need bounds set first, or they are not drawn.
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        tv_price.setCompoundDrawables(null, null, dr, null);
    }

    /**
     * Does nothing until the filter popup has been built, since the lists are created there;
     * priceList and its adapter are created together with monthList, so one check covers both.
     */
    public void clearSelectTag() {
        if (monthList == null) {
            return;
        }
        fbMonth = null;
        priceLevel = null;
        for (int i = 0; i < monthList.size(); i++) {
            SelectBean bean = monthList.get(i);
            bean.setSelect(false);
            monthList.set(i, bean);
        }
        monthAdapter.notifyDataSetChanged();
        for (int i = 0; i < priceList.size(); i++) {
            SelectBean bean = priceList.get(i);
            bean.setSelect(false);
            priceList.set(i, bean);
        }
        priceAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1 and keeps the current sort and filters.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before the request; loadDataFailureWithCode undoes this if the request
        // fails.
        pageIndex++;
        getData();
    }

    //筛选弹窗
    private void showChoosePopup(View view) {
        // The popup and both option lists are built only on the first call, so selections survive
        // between openings until clearSelectTag resets them.
        if (typePopup == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.pop_choose_type, null);
            // -1 for both sizes means MATCH_PARENT.
            typePopup = new PopupWindow(popupView, -1, -1);
            GridView monthGrid = (GridView) popupView.findViewById(R.id.gv_type1);
            GridView priceGrid = (GridView) popupView.findViewById(R.id.gv_type2);
            Button commitButton = (Button) popupView.findViewById(R.id.bt_commit);
            LinearLayout chooseLayout = (LinearLayout) popupView.findViewById(R.id.ll_chhoose_type);
            monthList = new ArrayList<>();
            monthList.add(new SelectBean("6", "6\u4e2a\u6708"));
            monthList.add(new SelectBean("12", "12\u4e2a\u6708"));
            monthList.add(new SelectBean("18", "18\u4e2a\u6708"));
            monthList.add(new SelectBean("24", "24\u4e2a\u6708"));
            monthAdapter = new ChooseAdapter(this, monthList);
            monthGrid.setAdapter(monthAdapter);
            // The month grid toggles a single choice; the price grid below has its own listener.
            monthGrid.setOnItemClickListener(new ChooseItemClickListener(this));
            priceList = new ArrayList<>();
            priceList.add(new SelectBean("1", "200\u4ee5\u4e0b"));
            priceList.add(new SelectBean("2", "200-1000"));
            priceList.add(new SelectBean("3", "1000-3000"));
            priceList.add(new SelectBean("4", "3000\u4ee5\u4e0a"));
            priceAdapter = new ChooseAdapter(this, priceList);
            priceGrid.setAdapter(priceAdapter);
            priceGrid.setOnItemClickListener(new GoodsSearchItemClickListener(this));
            Drawable background = getResources().getDrawable(android.R.color.transparent);
            // A background together with outside-touchable and focusable lets a touch outside the
            // popup or the back key dismiss it.
            typePopup.setBackgroundDrawable(background);
            typePopup.setOutsideTouchable(true);
            typePopup.setFocusable(true);
            typePopup.update();
            chooseLayout.setOnClickListener(new PopupCancelClickListener(this));
            // The confirm listener gets the filter tab as its anchor.
            commitButton.setOnClickListener(new FilterConfirmClickListener(this, view));
            typePopup.setOnDismissListener(new PopupDismissListener(this));
        }
        if (Build.VERSION.SDK_INT >= 24) {
            //高版本下按锚点以下的可见高度显示
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // E.g. a screen 1920 px tall with the anchor's bottom at 400 gives a popup 1520 px
            // tall.
            int height = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            typePopup.setHeight(height);
            typePopup.showAsDropDown(view, 0, 0);
        } else {
            typePopup.showAsDropDown(view, 0, 0);
        }
    }


    /**
     * These stay null until showChoosePopup first runs.
     */
    ArrayList<SelectBean> monthList;
    ChooseAdapter monthAdapter;
    ArrayList<SelectBean> priceList;
    ChooseAdapter priceAdapter;
    PopupWindow typePopup;

}
