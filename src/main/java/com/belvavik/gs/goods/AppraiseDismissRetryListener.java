/*
 * Handles a dialog button by dismissing the activity's selectDialog and then calling retry, so the
 * repeated attempt never starts with the dialog showing.
 */
package com.belvavik.gs.goods;

import android.view.View;

class AppraiseDismissRetryListener
  implements View.OnClickListener
{
  final AppraiseActivity activity;

  AppraiseDismissRetryListener(AppraiseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.selectDialog.dismiss();
    activity.retry();
  }
}
