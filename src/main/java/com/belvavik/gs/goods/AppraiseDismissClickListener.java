package com.belvavik.gs.goods;

import android.view.View;

class AppraiseDismissClickListener
  implements View.OnClickListener
{
  final AppraiseActivity activity;

  AppraiseDismissClickListener(AppraiseActivity paramAppraiseActivity)
  {
    this.activity = paramAppraiseActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Only closes the selection dialog; nothing else changes.
    activity.selectDialog.dismiss();
  }
}
