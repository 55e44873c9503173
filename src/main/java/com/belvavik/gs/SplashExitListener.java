/*
 * Exit button of the agreement dialog: dismisses the dialog and finishes SplashActivity without
 * recording consent.
 */
package com.belvavik.gs;

import android.view.View;

class SplashExitListener implements View.OnClickListener {
  final SplashActivity activity;

  SplashExitListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.agreementDialog.dismiss();
    activity.finish();
  }
}
