package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the city picker's CityBean: a city, by its area code and name, with its districts.
 */
public class CityBean {
    private final String id;
    private final String name;
    private final List<DistrictBean> districts = new ArrayList<>();

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistricts() {
        return districts;
    }
}
