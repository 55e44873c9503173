/*
 * Shared click handler for two views on the details screen. The sale-info view shows a fixed long
 * toast, the start-join view opens the team dialog with false, and other ids are ignored.
 */
package com.belvavik.gs.goods;

import android.view.View;
import android.widget.Toast;

import com.interheart.shiwuyou.R;

class GroupBuyRuleClickListener
  implements View.OnClickListener
{
  final GoodsHotDetailsActivity activity;

  GroupBuyRuleClickListener(GoodsHotDetailsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    if (view.getId() == R.id.tv_sale_info)
      Toast.makeText(view.getContext(), "拼团玩法", Toast.LENGTH_LONG).show();
    else if (view.getId() == R.id.tv_start_join)
      activity.showTeamDialog(false);
  }
}
