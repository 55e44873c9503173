package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the city picker's ProvinceBean: a province, by its area code and name, with its
 * cities.
 */
public class ProvinceBean {
    private final String id;
    private final String name;
    private final List<CityBean> cities = new ArrayList<>();

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCities() {
        return cities;
    }
}
