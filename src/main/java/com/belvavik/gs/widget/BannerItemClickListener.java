package com.belvavik.gs.widget;

/**
 * ConvenientBanner's page click listener under the name the goods screens use.
 */
public interface BannerItemClickListener extends ConvenientBanner.OnItemClickListener {
}
