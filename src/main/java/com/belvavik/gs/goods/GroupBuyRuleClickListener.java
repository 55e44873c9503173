package com.belvavik.gs.goods;

import android.view.View;
import android.widget.Toast;

import com.interheart.shiwuyou.R;

class GroupBuyRuleClickListener
  implements View.OnClickListener
{
  final GoodsHotDetailsActivity activity;

  GroupBuyRuleClickListener(GoodsHotDetailsActivity paramGoodsHotDetailsActivity)
  {
    this.activity = paramGoodsHotDetailsActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Shared by the rule text and the join button; clicks from any other view id are ignored.
    if (paramView.getId() == R.id.tv_sale_info)
      Toast.makeText(paramView.getContext(), "拼团玩法", Toast.LENGTH_LONG).show();
    else if (paramView.getId() == R.id.tv_start_join)
      activity.showTeamDialog(false);
  }
}
