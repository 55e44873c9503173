/*
 * Opens the user agreement and privacy policy page. Type "2" with id "10" and no content makes
 * WebContentActivity load it through loadAboutCenter.
 */
package com.belvavik.gs;

import android.app.Activity;
import android.view.View;

class SplashAgreementListener implements View.OnClickListener {
  final SplashActivity activity;

  SplashAgreementListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    WebContentActivity.startActivity((Activity)activity.context, 
		"用户协议和隐私政策", "2", "10", null);
  }
}
