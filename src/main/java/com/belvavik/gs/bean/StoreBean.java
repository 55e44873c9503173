/*
 * Read-only store description: id, name, logo, address, a distance, coordinates, free-form info
 * text and a list of BannerBean pictures.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class StoreBean {
    private int id;
    private String name;
    private String logo;
    private String address;
    /**
     * distance is kept as a string, and nothing here computes it from lat and lng, which are
     * separate doubles.
     */
    private String distance;
    private double lat;
    private double lng;
    private String info;
    private List<BannerBean> publicityPics;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getInfo() {
        return info;
    }

    public List<BannerBean> getPublicityPics() {
        return publicityPics;
    }
}
