/*
 * Click listener that closes the given NewsWebActivity by calling its finish() each time the bound
 * view is tapped.
 */
package com.belvavik.gs.news;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final NewsWebActivity activity;

  FinishClickListener(NewsWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
