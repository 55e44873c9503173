package com.belvavik.gs.user;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * Puts the region picked in the city picker, names and ids, into AddAddressActivity's form.
 */
class CityItemClickListener extends OnCityItemClickListener {
    final AddAddressActivity activity;

    CityItemClickListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        activity.setRegion(province.getName(), city.getName(), district.getName(),
                province.getId(), city.getId(), district.getId());
    }
}
