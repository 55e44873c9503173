/*
 * Runs a keyword search with paged results in a two-column grid and keeps a local search history
 * stored through LitePal. Tapping search resets to page 1 and calls getData, which saves the
 * keyword to history if it is new and sends a page request through the presenter; scrolling to the
 * end advances the page the same way. showData then replaces or appends results and hides the
 * history, while a failure steps the page back. The launch intent can limit results to one shop
 * and hide the history panel.
 */
package com.belvavik.gs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SearchBean;
import com.belvavik.gs.bean.SearchHisBean;
import com.belvavik.gs.presenter.SearchPresenter2;
import com.belvavik.gs.uiadpter.SearchHistoryAdapter;
import com.belvavik.gs.uiadpter.SearchResultAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.MyLogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class SearchActivity extends TranSlucentActivity implements IObjModeView, SuperRecyclerView.LoadingListener {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_search)
    ImageView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.img_clean)
    ImageView imgClean;
    @BindView(R.id.ll_search_his)
    RelativeLayout llSearchHis;
    @BindView(R.id.rcy_view_his)
    SuperRecyclerView rcyViewHis;
    @BindView(R.id.tip_pic)
    ImageView tipPic;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;


    List<SearchHisBean> historyList = new ArrayList<>();
    SearchHistoryAdapter historyAdapter;

    List<SearchHisBean> resultList = new ArrayList<>();
    SearchResultAdapter resultAdapter;

    /**
     * page is shared by getData, onLoadMore, showData and the failure callback; pageSize is also
     * the threshold that decides whether a first page is the last.
     */
    private int page = 1;
    private int pageSize = 50;

    /**
     * -1 means no shop filter, and getData then leaves shopId out of the request.
     */
    private int shopId = -1;

    private boolean showHistory = true;


    public static void startInstance(Activity activity, int agentId,boolean showHistory) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("agentId", agentId);
        intent.putExtra("showHistory",showHistory);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        iPresenter = new SearchPresenter2(this);
        // Missing extras fall back to -1 and true, so a plain launch searches all shops and shows
        // the history.
        shopId = getIntent().getIntExtra("agentId", -1);
        showHistory = getIntent().getBooleanExtra("showHistory",true);

        initResultList();
        initHistoryList();
        // The history is hidden only after both lists are set up, so it is still loaded from the
        // database even when it is not shown.
        if(!showHistory){
            hideHistory();
        }
    }

    private void hideHistory(){
        llSearchHis.setVisibility(View.GONE);
        rcyViewHis.setVisibility(View.GONE);
    }

    private void initHistoryList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyViewHis.setLayoutManager(mLayoutManager);
        rcyViewHis.setRefreshEnabled(false);
        rcyViewHis.setLoadMoreEnabled(false);
        historyAdapter = new SearchHistoryAdapter(this, historyList);
        historyAdapter.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        rcyViewHis.setAdapter(historyAdapter);
        getHis();
    }

    public void getHis() {
        // The list object handed to the adapter is cleared and refilled rather than replaced, then
        // the adapter is told to redraw.
        historyList.clear();
        List<SearchHisBean> list = DataSupport.findAll(SearchHisBean.class);
        if (list != null && list.size() > 0) {
            historyList.addAll(list);
        }
        historyAdapter.notifyDataSetChanged();
    }

    private void initResultList() {
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL,false);
        manager.setSpanSizeLookup(new SearchSpanSizeLookup(this));
        rcyView.setLayoutManager(manager);
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(true);
        rcyView.setLoadingListener(this);
        // Spacing of 10 dp, converted to pixels for the item decoration.
        int itemSpace = DisplayUtil.getInstance().dip2px(this,10);
        rcyView.addItemDecoration(new com.superrecycleview.superlibrary.recycleview.j(itemSpace));
        resultAdapter = new SearchResultAdapter(this,resultList);
        rcyView.setAdapter(resultAdapter);
    }

    @OnClick({R.id.tv_search, R.id.img_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Util.closeInput(this);
                // A new search restarts at page 1 and turns load-more back on, since an earlier
                // search may have turned it off.
                page = 1;
                rcyView.setNoMore(false);
                getData();
                break;
            case R.id.img_clean:
                // Deletes every history row, then getHis reloads the now empty list.
                DataSupport.deleteAll(SearchHisBean.class);
                getHis();
                break;
        }
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
        // Only a code of "0" counts as success; any other response leaves the lists untouched.
        if (objModeBean != null && objModeBean.getCode().equals("0")) {
            llSearchHis.setVisibility(View.GONE);
            rcyViewHis.setVisibility(View.GONE);
            SearchBean searchBean = (SearchBean) objModeBean.getData();
            List<SearchHisBean> list = searchBean.getList();
            // A total of zero on page 1 clears the results and shows the empty view; on a later
            // page it only marks the end of the list.
            if (searchBean.getTotal() == 0) {
                if(page == 1){
                    resultList.clear();
                    resultAdapter.notifyDataSetChanged();
                    linEmpty.setVisibility(View.VISIBLE);
                    rcyView.setVisibility(View.GONE);
                }else {
                    rcyView.setNoMore(true);
                }
            }else {
                linEmpty.setVisibility(View.GONE);
                rcyView.setVisibility(View.VISIBLE);
                if (page == 1) {
                    resultList.clear();
                    // Example: a first page of 30 items is below pageSize 50, so load-more stops;
                    // a full 50 leaves it on for page 2. Later pages are appended after the
                    // existing items.
                    if (list.size() < pageSize) {
                        rcyView.setNoMore(true);
                    }
                }
                resultList.addAll(list);
                resultAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean objModeBean) {
        DialogUtil.getInstance().dismissDialog();
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String des) {
        DialogUtil.getInstance().dismissDialog();
        // Undoes the increment made by onLoadMore so the next load-more asks for the same page
        // again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        page++;
        getData();
    }


    public void getData() {
        String key = editSearch.getText().toString().trim();
        // An empty or all-space keyword sends no request and shows no dialog.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        DialogUtil.getInstance().showDialog(this);
        // A history row is created only when the lookup for this keyword returns null, so
        // repeating a keyword does not save it again.
        SearchHisBean searchHisBean = Util.getSearchByName(key);
        if (searchHisBean == null) {
            searchHisBean = new SearchHisBean();
            searchHisBean.setName(key);
            boolean ret = searchHisBean.save();
            MyLogUtil.e("保存状态=="+ret);
        }
        // pi carries page and ps carries pageSize, e.g. the second load-more on a shop-limited
        // search sends pi 3, ps 50, shopId and keyword.
        Map<String, Object> map = new HashMap<>();
        map.put("pi", page);
        map.put("ps", pageSize);
        if(shopId!=-1){
            map.put("shopId", shopId);
        }
        map.put("keyword", key);
        ((SearchPresenter2) iPresenter).search3(map);
    }


}
