package com.belvavik.gs;

import android.view.View;

/**
 * Click listener that closes WebActivity by calling finish() on any click.
 */
class WebActivityFinishListener implements View.OnClickListener {
  final WebActivity activity;

  WebActivityFinishListener(WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
