/*
 * Update-check callback for the splash screen: statuses 1 to 4 each continue to the main screen
 * through startMain. Any other status makes no call here.
 */
package com.belvavik.gs;

import com.teyou.commonlib.Update.ObjModeBean;
import com.teyou.commonlib.Update.UpdateListener;

class SplashUpdateListener implements UpdateListener {
  final SplashActivity activity;

  SplashUpdateListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onUpdateReturned(int status, ObjModeBean bean) {
    switch (status) {
      case 1:
        activity.startMain();
        break;
      case 2:
        activity.startMain();
        break;
      case 3:
        activity.startMain();
        break;
      case 4:
        activity.startMain();
        break;
      default:
        break;
    }
  }
}
