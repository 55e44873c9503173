/*
 * Shows a two-pane shop catalogue: a vertical list of top-level categories, and a three-column
 * grid of the selected category's children under a header. onCreate reads the agent id and page
 * type that newInstance stored; initView binds the views, creates the presenter and configures
 * both lists, and initData asks the presenter for the catalogue under requestCode. The presenter
 * answers through loadDataOKWithCode or loadDataFailureWithCode, which fill the shared category
 * lists and switch between the lists and the empty view. Tapping the empty view repeats the same
 * request.
 */
package com.belvavik.gs.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.MyApplication;
import com.belvavik.gs.presenter.StoreClassifyPresenter;
import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.uiadpter.GoodsCategoryAdapter;
import com.belvavik.gs.uiadpter.SubCategoryAdapter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.widget.GridSpaceDecoration;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <br/> ================================================
 * <br/> 商城
 * <br/> ================================================
 */

public class StoreClassifyFragment extends BaseFragment implements IObjModeView {
    /**
     * Bundle keys shared by newInstance and onCreate, so both sides must use these same strings.
     */
    public static final String agentIdKey = "agentId";
    public static final String pageTypeKey = "pageType";

    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyClassify;
    @BindView(R.id.rcy_view_list)
    SuperRecyclerView rcyClassifyDetail;
    @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
    @BindView(R.id.layout_root) LinearLayout layoutRoot;

    private StoreClassifyPresenter presenter;
    /**
     * Tags the catalogue request so that callbacks carrying any other code are ignored.
     */
    private final int requestCode = 11;
    private int pageType;

    GoodsCategoryAdapter categoryAdapter;
    /**
     * The fragment owns these backing lists and hands them to the adapters, so they are changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    List<GoodsCategoryBean> categories = new ArrayList<>();

    SubCategoryAdapter detailAdapter;
    List<GoodsCategoryBean.ChildrenBean> subCategories = new ArrayList<>();

    Unbinder unbinder;

    /**
     * Stays 0 when the fragment is created without arguments.
     */
    private int agentId = 0;

    public static StoreClassifyFragment newInstance(int agentId, int pageType) {
        StoreClassifyFragment fragment = new StoreClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StoreClassifyFragment.agentIdKey, agentId);
        bundle.putInt(StoreClassifyFragment.pageTypeKey, pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            agentId = bundle.getInt(StoreClassifyFragment.agentIdKey);
            pageType = bundle.getInt(StoreClassifyFragment.pageTypeKey);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_classify;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        presenter = new StoreClassifyPresenter(this);
        setupViews();

        // Page type 1 zeroes the root's margins; the cast assumes the root sits inside a
        // FrameLayout.
        if (pageType == 1) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutRoot.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }
    }

    public void setupViews() {
        setupCategoryList();
        setupDetailList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.loadCatalogBrands(requestCode, agentId, pageType);
    }


    //设置一级分类
    private void setupCategoryList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyClassify.setLayoutManager(layoutManager);
        rcyClassify.setRefreshEnabled(false);
        rcyClassify.setLoadMoreEnabled(false);

        categoryAdapter = new GoodsCategoryAdapter(this, categories);
        categoryAdapter.setOnItemClickListener(new StoreClassifyCategoryClickListener(this));
        rcyClassify.setAdapter(categoryAdapter);
    }


    private void setupDetailList() {
        // Three spans; the decoration below is given the same column count.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rcyClassifyDetail.setLayoutManager(manager);
        rcyClassifyDetail.setRefreshEnabled(false);
        rcyClassifyDetail.setLoadMoreEnabled(false);
        // The spacing scales with screen density; for example, a density of 3.0 gives 15 px.
        rcyClassifyDetail.addItemDecoration(new GridSpaceDecoration((int) (5* MyApplication.screenDensity), 3));

        DisplayUtil.getInstance().dip2px(getContext(), 10.0F);

        detailAdapter = new SubCategoryAdapter(getContext(), subCategories);
        detailAdapter.setOnItemClickListener(new StoreClassifyChildClickListener(this));
        rcyClassifyDetail.setAdapter(detailAdapter);

        // The parent is passed only so the header is inflated with matching layout params; false
        // keeps inflate from attaching it, because the adapter adds it as a header itself.
        View headView = getActivity().getLayoutInflater().inflate(R.layout.classify_sec_list_item_head, (ViewGroup) rcyClassifyDetail.getParent(), false);
        detailAdapter.addHeaderView(headView);

        // Span sizes are decided by a lookup that receives this fragment and this same manager.
        manager.setSpanSizeLookup(new StoreClassifySpanSizeLookup(this, manager));
    }


    //接口成功回调
    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {
        if (code == requestCode) {
            try {
                // Assumes the data is a WrapList. A cast or null failure lands in the catch below,
                // where the empty view is shown so the user can tap to retry.
                List<GoodsCategoryBean> list = ((WrapList) objModeBean.getData()).getList();
                // Both lists are cleared before refilling, so a retry or repeated response never
                // duplicates entries.
                categories.clear();
                subCategories.clear();
                categories.addAll(list);
                if (categories.size() > 0) {
                    rlEmpty.setVisibility(View.GONE);
                    rcyClassify.setVisibility(View.VISIBLE);
                    rcyClassifyDetail.setVisibility(View.VISIBLE);
                    // The detail grid starts on the first category; for example, with three
                    // categories it shows the children and the logo of index 0.
                    subCategories.addAll(categories.get(0).getChildren());
                    detailAdapter.setHeaderImage(categories.get(0).getLogo());
                } else {
                    rlEmpty.setVisibility(View.VISIBLE);
                    rcyClassify.setVisibility(View.GONE);
                    rcyClassifyDetail.setVisibility(View.GONE);
                }
                categoryAdapter.notifyDataSetChanged();
                detailAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
                rlEmpty.setVisibility(View.VISIBLE);
                rcyClassify.setVisibility(View.GONE);
                rcyClassifyDetail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // A failure only shows the message; the visible lists and the empty view stay as they
        // were.
        if (code == requestCode) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showData(ObjModeBean objModeBean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached when the view goes away, and the unbinder is nulled after
        // unbinding because a second unbind throws.
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds here and keeps the unbinder so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.rl_empty)
    public void onViewClicked() {
        // Retry path for the empty view: repeats the initial request with the same code, agent id
        // and page type.
        if (presenter != null) {
            presenter.loadCatalogBrands(requestCode, agentId, pageType);
        }
    }
}
