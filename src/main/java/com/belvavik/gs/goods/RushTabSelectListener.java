/*
 * Styles the rush screen's custom tabs. The selected tab's ll_tab gets the red-arrow drawable and
 * the goods are refiltered for it, the unselected tab loses its background, and reselection does
 * nothing.
 */
package com.belvavik.gs.goods;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;

import com.interheart.shiwuyou.R;

class RushTabSelectListener
  implements TabLayout.OnTabSelectedListener
{
  final RushGoodsActivity activity;

  RushTabSelectListener(RushGoodsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab)
  {
    // A tab without a custom view is skipped entirely, including the goods refilter.
    if (tab.getCustomView() == null) {
      return;
    }
    Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_red_arrow);
    tab.getCustomView().findViewById(R.id.ll_tab).setBackground(drawable);
    activity.filterGoodsByTab();
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab)
  {
    if (tab.getCustomView() == null) {
      return;
    }
    tab.getCustomView().findViewById(R.id.ll_tab).setBackground(null);
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab)
  {
  }
}
