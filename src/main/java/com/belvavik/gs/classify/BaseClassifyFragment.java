/*
 * Hosts a tab strip over a ViewPager whose single page is a ClassifyFragment of type 0. initView
 * binds the views, pads the tab strip, and fills the titles and fragments lists. It then hands
 * them to ClassifyPagerAdapter, which reads those outer fields on every call. The tab strip is
 * attached to the pager only after the adapter is set. The IObjModeView callbacks are left empty.
 */
package com.belvavik.gs.classify;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.BaseFragment;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.ArrayList;

public class BaseClassifyFragment
        extends BaseFragment
        implements IObjModeView
{
  /**
   * ClassifyPagerAdapter reads this page list. Its size must not exceed the length of titles,
   * since both are indexed by the same position.
   */
  private ArrayList<Fragment> fragments = new ArrayList();

  @BindView(R.id.tab_layout)
  SlidingTabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  private ClassifyPagerAdapter pagerAdapter;
  private String[] titles;

  public static BaseClassifyFragment newInstance()
  {
    return new BaseClassifyFragment();
  }

  @Override
  protected void initView(View view)
  {
    ButterKnife.bind(this, view);
    // Centre the tabs by padding each side with a third of the screen width
    int spaceWidth = DisplayUtil.getInstance().getScreenWidth(getActivity()) / 3 - 20;
    // For example, a screen 1080 px wide gives 1080 / 3 - 20 = 340 px of padding on each side.
    tabLayout.setPadding(spaceWidth, 0, spaceWidth, 0);
    titles = new String[]{"\u5206\u7c7b"};
    // The list is cleared first, so calling initView again does not append a second page.
    fragments.clear();
    fragments.add(ClassifyFragment.newInstance(0));
    // Pages go into this fragment's child manager, not the activity's fragment manager.
    pagerAdapter = new ClassifyPagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setViewPager(viewPager);
    viewPager.setCurrentItem(0);
    tabLayout.setOnTabSelectListener(new BaseClassifyTabListener(this));

  }

  @Override
  public void onHiddenChanged(boolean hidden)
  {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      // Reapplies the white value through setScreamColor each time the fragment is shown again.
      setScreamColor("#ffffff");
    }
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_base_classify;
  }

  @Override
  protected void initData(Bundle savedInstanceState)
  {

  }

  @Override
  public void showData(ObjModeBean objModeBean) {}

  @Override
  public void loadDataOKWithCode(int requestCode, ObjModeBean objModeBean) {}

  @Override
  public void loadDataFailureWithCode(int requestCode, String errorMessage) {}

  private class ClassifyPagerAdapter
          extends FragmentPagerAdapter
  {
    public ClassifyPagerAdapter(FragmentManager fm)
    {
      super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
      // Returns an empty title while titles is still null.
      return (titles != null) ? titles[position] : "";
    }

    @Override
    public int getCount()
    {
      return (fragments != null) ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position)
    {
      return fragments.get(position);
    }
  }
}
