/*
 * Receives RxPermissions results for the second permission group. Only a grant of that group's
 * first permission calls onSecondGroupGranted, and other grants are ignored. Denials change no
 * state and are only logged, with separate messages for a denial that may still show a rationale
 * and one marked never-ask-again.
 */
package com.belvavik.gs.goods;

import android.util.Log;

import com.belvavik.gs.permission.PermissionNames;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class AppraiseSecondPermissionListener
  implements Consumer<Permission>
{
  final AppraiseActivity activity;

  AppraiseSecondPermissionListener(AppraiseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void accept(Permission permission) throws Exception {
    if (permission.granted)
    {
      if (permission.name.equals(PermissionNames.SECOND_GROUP[0])) {
        activity.onSecondGroupGranted();
      }
    }
    else if (permission.shouldShowRequestPermissionRationale)
      Log.e("AppraiseActivity", "testRxPermission CallBack onPermissionsDenied() : " + permission.name + "request denied");
    else
      Log.e("AppraiseActivity", "testRxPermission CallBack onPermissionsDenied() : this " + permission.name + " is denied and never ask again");
  }
}
