/*
 * Lists stores page by page, either for a category passed in the Intent or for a free-text search.
 * onCreate reads the extras, builds the RecyclerView and adapter over storeList, and loads at once
 * only when a category title is given; otherwise it shows the search bar. getData turns pageIndex,
 * sortType, priceOrder, catalogId, location and the search text into a request for
 * StoreListPresenter. loadDataOKWithCode replaces storeList on page 1 and appends otherwise. Sort
 * tabs, refresh and load-more change that state and call getData again, and a failure steps
 * pageIndex back.
 */
package com.belvavik.gs.find;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.MyApplication;
import com.belvavik.gs.presenter.StoreListPresenter;
import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.uiadpter.StoreAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreListActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {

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
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.title_head)
    RelativeLayout title_head;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.common_title_text)
    TextView common_title_text;
    @BindView(R.id.tv_choose)
    TextView tv_choose;
    /**
     * Sort tabs in this order; setCondition colours the clicked one and resets the rest.
     */
    @BindViews({R.id.tv_comprehensive, R.id.tv_price, R.id.tv_sell_count, R.id.tv_choose})
    List<TextView> sortTypeList;
    private StoreListPresenter presenter;

    private StoreAdapter adapter;
    private String typeName;
    private int catalogId;
    /**
     * Cleared and appended in place by loadDataOKWithCode, which then notifies the adapter.
     */
    ArrayList<StoreBean> storeList = new ArrayList<>();
    /**
     * Page number sent as pi. It starts at 1, refresh and every tab or search click reset it to 1,
     * load-more raises it by one, and a failed later page lowers it back.
     */
    private int pageIndex = 1;
    /**
     * Rows per page sent as ps; a first page shorter than this marks the list as having no more.
     */
    private int pageSize = 50;
    private int appCatalogId = -1;

    /**
     * These values are sent unchanged as the request's sort field.
     */
    private static final int SORT_COMPREHENSIVE = 0;
    private static final int SORT_CHOOSE = 1;
    private static final int SORT_PRICE = 2;
    private static final int SORT_SELL_COUNT = 3;


    private int sortType = 0;       // 综合排序
    /**
     * Either 0 or 1; sent as asc only while sortType is SORT_PRICE, and set from the price tab's
     * tag in onViewClicked.
     */
    private int priceOrder = 0;
    private int type = -1;

    /**
     * Launch without a type; onCreate then reads type as -1.
     */
    public static void startInstance(Activity context, String typeName, int catalogId,int appCatalogId) {
        context.startActivity(new Intent(context, StoreListActivity.class).putExtra("typeName",typeName).putExtra("catalogId", catalogId).putExtra("appCatalogId",appCatalogId));
        Util.changeViewInAnim(context);
    }

    public static void startInstance(Activity context, String typeName, int catalogId,int appCatalogId, int type) {
        context.startActivity(new Intent(context, StoreListActivity.class).putExtra("typeName",typeName).putExtra("catalogId", catalogId).putExtra("type", type).putExtra("appCatalogId",appCatalogId));
        Util.changeViewInAnim(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_search);
        ButterKnife.bind(this);

        typeName = getIntent().getStringExtra("typeName");
        // -1 when the extra is missing, which getData treats as no catalog filter.
        catalogId = getIntent().getIntExtra("catalogId", -1);
        appCatalogId = getIntent().getIntExtra("appCatalogId",-1);
        type = getIntent().getIntExtra("type", -1);

        this.presenter = new StoreListPresenter(this);

        initView();
        // Without a title the screen is in search mode and waits for a search, sort or refresh
        // action; with a title the category list loads immediately.
        if (TextUtils.isEmpty(typeName)) {
            ll_search.setVisibility(View.VISIBLE);
            title_head.setVisibility(View.GONE);
        } else {
            ll_search.setVisibility(View.GONE);
            title_head.setVisibility(View.VISIBLE);
            common_title_text.setText(typeName);
            getData();
        }
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRcyView.setLayoutManager(layoutManager);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(true);
        mRcyView.setLoadingListener(this);
        mRcyView.setRefreshProgressStyle(23);
        mRcyView.setLoadingMoreProgressStyle(17);

        adapter = new StoreAdapter(this, storeList);
        mRcyView.setAdapter(adapter);
        adapter.setOnItemClickListener(new StoreListItemClickListener(this));
    }

    /**
     * Builds the request from current state. catalogId -1 means no catalog filter, lng and lat are
     * sent only when known, and name only when the trimmed search text is non-empty. sort is the
     * chosen option, with asc (0 descending, 1 ascending) for price. pi is 1-based.
     */
    public void getData() {
        String condition = edit_search.getText().toString().trim();
        HashMap<String, Object> body = new HashMap<>();

        if (catalogId!=-1) {
            body.put("catalogId", catalogId);
        }

        // Location is read from the shared MyApplication.findHelper on each request, so any change
        // applies to the next page loaded.
        if (!TextUtils.isEmpty(MyApplication.findHelper.longitude)) {
            body.put("lng", MyApplication.findHelper.longitude);
        }
        if (!TextUtils.isEmpty(MyApplication.findHelper.latitude)) {

            body.put("lat", MyApplication.findHelper.latitude);
        }
        if (!TextUtils.isEmpty(condition)) {
            body.put("name", condition);
        }

        body.put("sort", sortType);
        if (sortType == SORT_PRICE) {
            body.put("asc", priceOrder);
        }
        body.put("pi", pageIndex);
        body.put("ps", pageSize);
        // Every request shows the dialog; both result callbacks dismiss it.
        DialogUtil.getInstance().showDialog(this);
        presenter.loadShops(body);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean data) {
        DialogUtil.getInstance().dismissDialog();
        // Stops whichever spinner, refresh or load-more, is running; the null check skips this
        // once the binder's unbind has cleared the field.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // Only code 1 is handled; any other code just stops the spinners.
        if (code == 1) {
            List<StoreBean> list = (List) data.getData();
            if (list != null && list.size() > 0) {
                rlEmpty.setVisibility(View.GONE);
                mRcyView.setVisibility(View.VISIBLE);
                // Page 1 replaces the list. With pageSize 50, a page of 30 rows sets no-more so
                // load-more stops, while 50 rows leave it on. On later pages a short result does
                // not set no-more; only an empty one does.
                if (pageIndex == 1) {
                    storeList.clear();
                    if (list.size() < pageSize) {
                        mRcyView.setNoMore(true);
                    }
                }
                storeList.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                // An empty first page clears the list and swaps it for the empty layout; an empty
                // later page only stops further loading and keeps the existing rows.
                if (pageIndex == 1) {
                    storeList.clear();
                    adapter.notifyDataSetChanged();
                    rlEmpty.setVisibility(View.VISIBLE);
                    mRcyView.setVisibility(View.GONE);
                } else {
                    mRcyView.setNoMore(true);
                }

            }
        }
    }

    @Override
    public void showData(ObjModeBean data) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String errorMsg) {
        DialogUtil.getInstance().dismissDialog();
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        // Undoes onLoadMore's increment so the next load-more asks for the same page; page 1 is
        // never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        Util.showToast(this, errorMsg);
    }

    @Override
    protected void onDestroy() {
        if (this.presenter != null) {
            this.presenter.detachView();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_comprehensive, R.id.tv_price, R.id.tv_sell_count, R.id.tv_choose, R.id.iv_search})
    public void onViewClicked(View view) {
        // Every tab or search click restarts at page 1, so its results replace the list.
        pageIndex = 1;
        switch (view.getId()) {
            case R.id.tv_comprehensive:
                sortType = SORT_COMPREHENSIVE;
                setCondition(view);
                break;
            case R.id.tv_choose:
                sortType = SORT_CHOOSE;
                setCondition(view);
                break;
            case R.id.tv_price:
                sortType = SORT_PRICE;
                // the tag holds the current price order and flips on each click
                boolean b;
                if (view.getTag() != null) {
                    b = !((boolean) view.getTag());
                } else {
                    b = true;
                }
                view.setTag(b);
                // On the first click there is no tag, so b is true and priceOrder is 0
                // (descending). The next click flips the tag to false, giving priceOrder 1
                // (ascending).
                priceOrder = b ? 0 : 1;
                setCondition(view);
                break;
            case R.id.tv_sell_count:
                sortType = SORT_SELL_COUNT;
                setCondition(view);
                break;
        }
        getData();
    }

    /**
     * Colours the clicked tab as selected and all others as plain, then sets the price tab's arrow
     * from priceOrder, or a neutral icon when another tab was clicked.
     */
    public void setCondition(View view) {
        int titleColor = getResources().getColor(R.color.color_333333);
        int select = getResources().getColor(R.color.color_ff732e);
        for (TextView textView : sortTypeList) {
            textView.setTextColor(view.getId() == textView.getId() ? select : titleColor);
        }
        Drawable drawable;
        if (view.getId() == R.id.tv_price) {
            if (priceOrder == 0) {
                drawable = getResources().getDrawable(R.drawable.rank_down);
            } else {
                drawable = getResources().getDrawable(R.drawable.rank_up);
            }
        } else {
            drawable = getResources().getDrawable(R.drawable.rank_none);
            // Clearing the tag makes the next price click start again at b true, which is
            // priceOrder 0.
            tv_price.setTag(null);
        }
        // setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_price.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onRefresh() {
        // Keeps the current sort and search text and reloads from page 1.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Requests the next page; if it fails, loadDataFailureWithCode steps pageIndex back.
        pageIndex = pageIndex + 1;
        getData();
    }
}
