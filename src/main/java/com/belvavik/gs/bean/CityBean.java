/*
 * Plain public fields with no accessors; both are strings, firstchar included.
 */
package com.belvavik.gs.bean;

public class CityBean {
    public String cityname;
    public String firstchar;
}
