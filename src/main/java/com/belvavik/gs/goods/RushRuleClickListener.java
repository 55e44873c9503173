package com.belvavik.gs.goods;

import android.view.View;
import android.widget.Toast;

import com.interheart.shiwuyou.R;

class RushRuleClickListener
  implements View.OnClickListener
{
  final GoodsHotDetailsActivity activity;

  RushRuleClickListener(GoodsHotDetailsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // Both views only show a toast, so no purchase starts here. Other ids are ignored.
    if (view.getId() == R.id.tv_sale_info)
      Toast.makeText(view.getContext(), "秒杀玩法", Toast.LENGTH_LONG).show();
    else if (view.getId() == R.id.tv_start_rush)
      Toast.makeText(view.getContext(), "去秒杀", Toast.LENGTH_LONG).show();
  }
}
