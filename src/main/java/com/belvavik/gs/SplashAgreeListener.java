/*
 * Agree button of the splash agreement dialog: stores "isRead" as "1", closes the dialog, then
 * enters the app.
 */
package com.belvavik.gs;

import android.view.View;

import com.belvavik.gs.util.SharePrefenceUtil;

class SplashAgreeListener implements View.OnClickListener {
  final SplashActivity activity;

  SplashAgreeListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // 记录已同意协议
    SharePrefenceUtil.setValue(activity.mContext, "isRead", "1");
    activity.agreementDialog.dismiss();
    activity.enterApp();
  }
}
