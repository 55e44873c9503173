/*
 * Handles each permission result from RxPermissions. When the permission is granted, the first
 * name in PermissionNames is only logged. When it is denied, the fragment falls back to its
 * default province and city, resets paging and asks the presenter to load shops for them.
 */
package com.belvavik.gs.find;

import android.util.Log;

import com.belvavik.gs.MyApplication;
import com.belvavik.gs.permission.PermissionNames;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

class FindFragmentPermissionConsumer implements Consumer<Permission> {
    final FindFragment fragment;

    FindFragmentPermissionConsumer(FindFragment findFragment) {
        fragment = findFragment;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        // In the granted branch the only action is a log line, and only for the first permission
        // name.
        if (permission.granted) {
            // 用户已经同意该权限
            if (permission.name.equals(PermissionNames.PERMISSIONS[0])) {
                Log.d("FindFragment", PermissionNames.PERMISSIONS[0] + "permission.granted");
            }
        } else {// 用户拒绝了该权限

            Log.d("FindFragment", permission.granted + " " + permission.name);

            // The text view, helper and request all use the fragment's default city, because no
            // picked location is available here.
            fragment.tvCityname.setText(fragment.defaultCity);
            fragment.pageIndex = 1;
            //update to helper
            MyApplication.findHelper.city = fragment.defaultCity;
            MyApplication.findHelper.province = fragment.defaultProvince;

            // Unlike a city picked in the picker, this request carries no ids and no coordinates,
            // only the names and paging.
            HashMap<String, Object> map = new HashMap<>();
            map.put("province", fragment.defaultProvince);
            map.put("city", fragment.defaultCity);
            map.put("pi", fragment.pageIndex);
            map.put("ps", fragment.pageSize);

            fragment.presenter.loadShops(fragment.storeRequest, map);
        }
    }
}
