/*
 * Shows a vertical category list beside a three-column grid of the selected category's children.
 * Both are backed by lists this fragment owns and shares with their adapters. onCreate reads the
 * page type from the arguments. initView binds the views, registers with EventBus, and builds the
 * presenter and the lists, and initData asks the presenter for categories or brands. Results come
 * back through loadDataOKWithCode, a MainIndexEvent can later switch the selected category, and
 * onDestroyView undoes the EventBus registration.
 */
package com.belvavik.gs.classify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.SearchActivity;
import com.belvavik.gs.presenter.ClassifyPresenter;
import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.uiadpter.GoodsCategoryAdapter;
import com.belvavik.gs.uiadpter.SubCategoryAdapter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.MainIndexEvent;
import com.belvavik.gs.widget.GridSpaceDecoration;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyFragment
        extends BaseFragment
        implements IObjModeView
{
  /**
   * Argument key written by newInstance and read back in onCreate.
   */
  public static final String pageTypeKey = "pageType";

  @BindView(R.id.rcy_view)
  SuperRecyclerView rcyClassify;
  @BindView(R.id.rcy_view_list)
  SuperRecyclerView rcyClassifyDetail;
  /**
   * Both lists are changed in place with clear and addAll, so the adapters keep seeing the same
   * list objects.
   */
  List<GoodsCategoryBean> categories = new ArrayList<>();
  List<GoodsCategoryBean.ChildrenBean> details = new ArrayList<>();

  GoodsCategoryAdapter classifyAdapter;
  SubCategoryAdapter detailAdapter;
  /**
   * Code passed with each presenter request. Callbacks carrying any other code are ignored.
   */
  private final int requestType = 11;
  private ClassifyPresenter presenter;

  /**
   * 0 loads categories and shows a header in the grid, and 1 loads brands. The value stays 0 when
   * no arguments were set.
   */
  private int pageType = 0;

  public static ClassifyFragment newInstance(int type)
  {
    ClassifyFragment fragment = new ClassifyFragment();
    Bundle args = new Bundle();
    args.putInt(pageTypeKey, type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      pageType = args.getInt(pageTypeKey);
    }
  }

  @Override
  protected void initView(View v)
  {
    ButterKnife.bind(this, v);
    // Registration here is paired with unregister in onDestroyView, and onScanEvent only receives
    // events between the two.
    EventBus.getDefault().register(this);
    presenter = new ClassifyPresenter(this);
    setUpRecyclerViews();
  }

  public void setUpRecyclerViews()
  {
    setupCategoryList();
    setupDetailList();
  }

  @Override
  protected void initData(Bundle savedInstanceState)
  {
    // Any pageType other than 0 or 1 sends no request and leaves both lists empty.
    if (pageType == 0) {
      presenter.loadGoodsCategory(requestType);
    }
    else if (pageType == 1) {
      presenter.loadBrandList(requestType);
    }
  }

  private void setupCategoryList()
  {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rcyClassify.setLayoutManager(linearLayoutManager);
    rcyClassify.setRefreshEnabled(false);
    rcyClassify.setLoadMoreEnabled(false);
    classifyAdapter = new GoodsCategoryAdapter(this, categories);
    classifyAdapter.setOnItemClickListener(new ClassifyItemClickListener(this));
    rcyClassify.setAdapter(classifyAdapter);
  }

  private void setupDetailList()
  {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
    rcyClassifyDetail.setLayoutManager(gridLayoutManager);
    rcyClassifyDetail.setRefreshEnabled(false);
    rcyClassifyDetail.setLoadMoreEnabled(false);
    // The same itemSpace value feeds both the grid decoration and the global layout listener.
    int itemSpace = DisplayUtil.getInstance().dip2px(getContext(), 5.0F);
    rcyClassifyDetail.addItemDecoration(new GridSpaceDecoration(itemSpace, 3));
    detailAdapter = new SubCategoryAdapter(getContext(), details);
    detailAdapter.setOnItemClickListener(new ClassifyChildClickListener(this));
    rcyClassifyDetail.setAdapter(detailAdapter);
    // Only the category page (type 0) gets the header view and the custom span lookup built from
    // the grid manager.
    if (pageType == 0) {
      View header = getActivity().getLayoutInflater().inflate(R.layout.classify_sec_list_item_head, (ViewGroup) rcyClassifyDetail.getParent(), false);
      detailAdapter.addHeaderView(header);
      gridLayoutManager.setSpanSizeLookup(new ClassifySpanSizeLookup(this, gridLayoutManager));
    }
    rcyClassifyDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ClassifyLayoutListener(this, itemSpace));
  }

  @Override
  public void showData(ObjModeBean objModeBean) {}

  @Override
  public void loadDataOKWithCode(int requestCode, ObjModeBean objModeBean)
  {
    if (requestCode == requestType) {
      try {
        // A data object that is not a WrapList throws here and is caught below, before anything is
        // cleared.
        List<GoodsCategoryBean> items = ((WrapList) objModeBean.getData()).getList();
        categories.clear();
        details.clear();
        categories.addAll(items);
        // The first category starts selected: its children fill the grid and its logo becomes the
        // header image. An empty result leaves both lists empty.
        if (categories.size() > 0) {
          details.addAll(categories.get(0).getChildren());
          detailAdapter.setHeaderImage(categories.get(0).getLogo());
        }
        classifyAdapter.notifyDataSetChanged();
        detailAdapter.notifyDataSetChanged();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void loadDataFailureWithCode(int requestCode, String errorMessage)
  {
    if (requestCode == requestType) {
      Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onScanEvent(MainIndexEvent event)
  {
    // -1 is the default when the intent has no categoryId, and it causes an early return.
    int categoryId = event.getIntent().getIntExtra("categoryId", -1);
    if (categoryId == -1) return;
    // Linear search by id. Only the first match is used, and no match leaves the selection
    // unchanged.
    for (int i = 0; i < categories.size(); i++) {
      GoodsCategoryBean categoryBean = categories.get(i);
      if (categoryBean.getId() == categoryId) {
        classifyAdapter.setSelectedPosition(i);
        // Scrolls the grid to its top before swapping in the chosen category's children.
        rcyClassifyDetail.smoothScrollToPosition(0);
        details.clear();
        details.addAll(categoryBean.getChildren());
        detailAdapter.notifyDataSetChanged();
        detailAdapter.setHeaderImage(categoryBean.getLogo());
        break;
      }
    }
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
    if (presenter != null) {
      // presenter is null if initView never ran.
      presenter.detachView();
    }
  }

  @OnClick(R.id.rl_search)
  public void onViewClicked(View view)
  {
    // rl_search is the only id handled, so other views do nothing.
    switch (view.getId()) {
      case R.id.rl_search:
        startActivity(new Intent(getActivity(), SearchActivity.class));
        break;
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden)
  {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      setScreamColor("#ffffff");
    }
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_classify;
  }
}
