package com.belvavik.gs.goods;

import android.view.View;

class AppraiseDismissAndDoListener
  implements View.OnClickListener
{
  final AppraiseActivity activity;

  AppraiseDismissAndDoListener(AppraiseActivity paramAppraiseActivity)
  {
    this.activity = paramAppraiseActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // The dialog closes first, and then performAction runs.
    activity.selectDialog.dismiss();
    activity.performAction();
  }
}
