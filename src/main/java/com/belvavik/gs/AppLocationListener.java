/*
 * Receives Baidu location fixes and publishes them to the app. Each usable fix (non-null and not a
 * server error) is logged and copied into MyApplication's static coordinate and address fields.
 * Once a fix carries a city, the same data goes into MyApplication.findHelper with code "200" and
 * is posted as a sticky EventBus event. The listener then detaches itself and stops the client. A
 * null fix or a server error only sets findHelper.code to "300".
 */
package com.belvavik.gs;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class AppLocationListener implements BDLocationListener {
  final MyApplication application;

  AppLocationListener(MyApplication application) {
    this.application = application;
  }

  @Override
  public void onReceiveLocation(BDLocation location) {
    // 非空判断
    if (location != null && location.getLocType() != BDLocation.TypeServerError) {
      // 根据BDLocation 自带的方法获取经度和纬度以及地址相关的位置信息（省、市、区、街道等）
      Log.e("Location", "lan=" + location.getLatitude() + ",lon=" + location.getLongitude() + "\n" +
              "address_detail=" + location.getAddrStr() + "\n" +
              " getCity=" + location.getCity() + "\n" +
              " District=" + location.getDistrict() + "\n" +
              " getTime=" + location.getTime());

      MyApplication.latitude = location.getLatitude();
      MyApplication.longitude = location.getLongitude();
      MyApplication.province = location.getProvince();
      MyApplication.city = location.getCity();
      MyApplication.district = location.getDistrict();
      MyApplication.address = location.getAddrStr();

      // Fixes without a city still update the static fields but leave the listener registered, so
      // a later fix can complete the lookup.
      if (!TextUtils.isEmpty(MyApplication.city)) {
        MyApplication.findHelper.address = location.getAddrStr();
        // Coordinates become strings by concatenation, so 31.2304 becomes "31.2304".
        MyApplication.findHelper.latitude = location.getLatitude() + "";
        MyApplication.findHelper.longitude = location.getLongitude() + "";
        MyApplication.findHelper.city = location.getCity();
        MyApplication.findHelper.code = "200";
        MyApplication.findHelper.district = location.getDistrict();
        MyApplication.findHelper.province = location.getProvince();
        // The event is sticky, so a subscriber that registers after this post still receives the
        // latest findHelper.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(MyApplication.findHelper);
        application.locationClient.unregisterListener(application.locationListener);
        application.locationClient.stop();
      }
      // 其余定位类型暂不处理
      if (location.getLocType() != BDLocation.TypeGpsLocation
              && location.getLocType() != BDLocation.TypeNetWorkLocation
              && location.getLocType() != BDLocation.TypeOffLineLocation
              && location.getLocType() != BDLocation.TypeServerError
              && location.getLocType() != BDLocation.TypeNetWorkException) {
        location.getLocType();
      }
    } else {
      MyApplication.findHelper.code = "300";
    }
  }
}
