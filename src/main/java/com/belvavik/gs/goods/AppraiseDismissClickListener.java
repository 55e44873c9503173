/*
 * Handles a dialog button by dismissing the activity's selectDialog and nothing more, leaving the
 * activity's other state as it was.
 */
package com.belvavik.gs.goods;

import android.view.View;

class AppraiseDismissClickListener
  implements View.OnClickListener
{
  final AppraiseActivity activity;

  AppraiseDismissClickListener(AppraiseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.selectDialog.dismiss();
  }
}
