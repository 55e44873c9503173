/*
 * Reacts to a province and city picked in the picker. It copies their names and ids onto the
 * fragment, shows the city name and starts paging from page 1. It then mirrors the names into the
 * shared findHelper, builds a request map and asks the fragment's presenter to load shops.
 */
package com.belvavik.gs.find;

import android.text.TextUtils;

import com.belvavik.gs.MyApplication;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.HashMap;

class FindFragmentCitySelectListener extends OnCityItemClickListener {
    final FindFragment fragment;

    FindFragmentCitySelectListener(FindFragment findFragment) {
        fragment = findFragment;
    }

    @Override
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

        // Names and ids are kept separately: the names go to the text view and helper, and both go
        // into the request.
        fragment.defaultProvince = province.getName();
        fragment.province = province.getId();
        fragment.defaultCity = city.getName();
        fragment.city = city.getId();

        // 选择城市后，刷新数据
        fragment.tvCityname.setText(fragment.defaultCity);

        // A new city starts its list from the first page; the load-more listener counts up from
        // here.
        fragment.pageIndex = 1;

        //update to helper
        MyApplication.findHelper.city = fragment.defaultCity;
        MyApplication.findHelper.province = fragment.defaultProvince;

        HashMap<String, Object> map = new HashMap<>();
        map.put("province", fragment.defaultProvince);
        map.put("provinceId", fragment.province);
        map.put("city", fragment.defaultCity);
        map.put("cityId", fragment.city);
        // Coordinates are sent only when the helper already holds non-empty values, so the request
        // may carry just province and city.
        if (!TextUtils.isEmpty(MyApplication.findHelper.longitude)) {
            map.put("lng", MyApplication.findHelper.longitude);
        }
        if (!TextUtils.isEmpty(MyApplication.findHelper.latitude)) {
            map.put("lat", MyApplication.findHelper.latitude);
        }
        // pi is the page index and ps the page size taken from the fragment.
        map.put("pi", fragment.pageIndex);
        map.put("ps", fragment.pageSize);

        fragment.presenter.loadShops(fragment.storeRequest, map);
    }
}
