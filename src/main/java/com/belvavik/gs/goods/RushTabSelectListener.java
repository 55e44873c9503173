package com.belvavik.gs.goods;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;

import com.interheart.shiwuyou.R;

class RushTabSelectListener
  implements TabLayout.OnTabSelectedListener
{
  final RushGoodsActivity activity;

  RushTabSelectListener(RushGoodsActivity paramRushGoodsActivity)
  {
    this.activity = paramRushGoodsActivity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab paramTab)
  {
    // Tabs without a custom view are skipped entirely, so no filtering runs for them.
    if (paramTab.getCustomView() == null) {
      return;
    }
    Drawable localDrawable = activity.getResources().getDrawable(R.drawable.ic_red_arrow);
    paramTab.getCustomView().findViewById(R.id.ll_tab).setBackground(localDrawable);
    // Filtering runs after the arrow background is set. Unselecting clears the background back to
    // none.
    activity.filterGoodsByTab();
  }

  @Override
  public void onTabUnselected(TabLayout.Tab paramTab)
  {
    if (paramTab.getCustomView() == null) {
      return;
    }
    paramTab.getCustomView().findViewById(R.id.ll_tab).setBackground(null);
  }

  @Override
  public void onTabReselected(TabLayout.Tab paramTab)
  {
  }
}
