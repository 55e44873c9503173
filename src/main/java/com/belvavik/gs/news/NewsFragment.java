/*
 * Requests the news categories and builds one NewsDetailFragment page per category, using the
 * category name as the tab title, then binds the tabs to the pager. An empty result or a failure
 * shows the empty view instead, and the tabs are built only on success. initData relies on
 * initView having created the presenter. The pages live in the child fragment manager, so they
 * belong to this fragment and not to the activity.
 */
package com.belvavik.gs.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.NewsCategoryListBean;
import com.belvavik.gs.presenter.NewsCategoryPresenter;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.widget.pagerslid.PagerSlidingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The news categories as tabs, each page holding that category's list (NewsDetailFragment).
 */
public class NewsFragment extends BaseFragment implements IObjModeView {

    private SlidingTabLayout tabLayout;
    private ViewPager pager;
    private View rlEmpty;
    private NewsCategoryPresenter presenter;
    /**
     * Tag sent with the category request; loadDataOKWithCode does not check it, because this
     * fragment sends only this one request.
     */
    private final int categoryRequest = 1;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_layout;
    }

    @Override
    protected void initView(View rootView) {
        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.tab_layout);
        pager = (ViewPager) rootView.findViewById(R.id.view_pager);
        rlEmpty = rootView.findViewById(R.id.rl_empty);
        presenter = new NewsCategoryPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.loadCategories(categoryRequest);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean objModeBean) {
        @SuppressWarnings("unchecked")
        List<NewsCategoryListBean> categories = (List<NewsCategoryListBean>) objModeBean.getData();
        if (categories == null || categories.isEmpty()) {
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        rlEmpty.setVisibility(View.GONE);
        // titles and fragments are filled at the same index, so tab i names page i; three
        // categories give three titles and three pages.
        String[] titles = new String[categories.size()];
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            titles[i] = categories.get(i).getName();
            fragments.add(NewsDetailFragment.newInstance(categories.get(i).getId()));
        }
        pager.setAdapter(new PagerSlidingAdapter(getChildFragmentManager(), titles, fragments));
        // Comes after setAdapter because the tab layout builds its tabs from the pager's adapter.
        tabLayout.setViewPager(pager);
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String errMsg) {
        rlEmpty.setVisibility(View.VISIBLE);
        Util.showToast(getActivity(), errMsg);
    }

    @Override
    public void onDestroy() {
        // presenter is still null if the view was never built.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
