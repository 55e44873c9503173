/*
 * Handles each permission result from RxPermissions on the splash screen.
 */
package com.belvavik.gs;

import com.belvavik.gs.permission.PermissionNames;
import com.tbruyelle.rxpermissions2.Permission;

class SplashPermissionConsumer implements io.reactivex.functions.Consumer<Permission> {
  final SplashActivity activity;

  SplashPermissionConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Permission permission) throws Exception {
    if (permission.granted) {
      // Only a grant of the first entry in PermissionNames.names moves the splash forward; grants
      // of other permissions are ignored here.
      if (permission.name.equals(PermissionNames.names[0])) {
        activity.onPermissionGranted();
      }
    } else {
      boolean showRationale = permission.shouldShowRequestPermissionRationale;
    }
  }
}
