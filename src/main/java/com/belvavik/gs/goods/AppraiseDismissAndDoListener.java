/*
 * Handles a dialog button by dismissing the activity's selectDialog first and then calling
 * performAction, so the action runs with the dialog already closed.
 */
package com.belvavik.gs.goods;

import android.view.View;

class AppraiseDismissAndDoListener
  implements View.OnClickListener
{
  final AppraiseActivity activity;

  AppraiseDismissAndDoListener(AppraiseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.selectDialog.dismiss();
    activity.performAction();
  }
}
