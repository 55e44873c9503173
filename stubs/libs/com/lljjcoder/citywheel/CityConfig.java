/*
 * The Builder starts with defaults, each setter stores one value and returns the same builder for
 * chaining, and build() copies every setting into a public final field, so a built CityConfig does
 * not change; province, city and district stay null unless set.
 */
package com.lljjcoder.citywheel;

/**
 * Stand-in for the city picker's CityConfig: how CityPickerView's dialog looks (colours as
 * "#rrggbb", sizes in sp, the line in dp), which wheels it shows and what it starts on.
 */
public class CityConfig {

    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    public final String title;
    public final int titleTextSize;
    public final String titleTextColor;
    public final String titleBackgroundColor;
    public final String confirmTextColor;
    public final int confirmTextSize;
    public final String cancelTextColor;
    public final int cancelTextSize;
    public final WheelType wheelType;
    public final boolean showBackground;
    public final int visibleItemsCount;
    public final String province;
    public final String city;
    public final String district;
    public final boolean provinceCyclic;
    public final boolean cityCyclic;
    public final boolean districtCyclic;
    public final boolean drawShadows;
    public final String lineColor;
    public final int lineHeight;

    CityConfig(Builder builder) {
        title = builder.title;
        titleTextSize = builder.titleTextSize;
        titleTextColor = builder.titleTextColor;
        titleBackgroundColor = builder.titleBackgroundColor;
        confirmTextColor = builder.confirmTextColor;
        confirmTextSize = builder.confirmTextSize;
        cancelTextColor = builder.cancelTextColor;
        cancelTextSize = builder.cancelTextSize;
        wheelType = builder.wheelType;
        showBackground = builder.showBackground;
        visibleItemsCount = builder.visibleItemsCount;
        province = builder.province;
        city = builder.city;
        district = builder.district;
        provinceCyclic = builder.provinceCyclic;
        cityCyclic = builder.cityCyclic;
        districtCyclic = builder.districtCyclic;
        drawShadows = builder.drawShadows;
        lineColor = builder.lineColor;
        lineHeight = builder.lineHeight;
    }

    public static class Builder {
        private String title = "";
        private int titleTextSize = 18;
        private String titleTextColor = "#000000";
        private String titleBackgroundColor = "#f0f0f0";
        private String confirmTextColor = "#0000ff";
        private int confirmTextSize = 16;
        private String cancelTextColor = "#000000";
        private int cancelTextSize = 16;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private boolean showBackground = true;
        private int visibleItemsCount = 5;
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean drawShadows = true;
        private String lineColor = "#cccccc";
        private int lineHeight = 1;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextSize(int size) {
            titleTextSize = size;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder confirmTextSize(int size) {
            confirmTextSize = size;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder cancelTextSize(int size) {
            cancelTextSize = size;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            wheelType = type;
            return this;
        }

        public Builder showBackground(boolean show) {
            showBackground = show;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItemsCount = count;
            return this;
        }

        public Builder province(String name) {
            province = name;
            return this;
        }

        public Builder city(String name) {
            city = name;
            return this;
        }

        public Builder district(String name) {
            district = name;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        public Builder drawShadows(boolean draw) {
            drawShadows = draw;
            return this;
        }

        public Builder setLineColor(String color) {
            lineColor = color;
            return this;
        }

        public Builder setLineHeigh(int height) {
            lineHeight = height;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
