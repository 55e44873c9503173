package com.belvavik.gs.widget;

/**
 * ConvenientBanner's page click listener under the name the home news banner uses.
 */
public interface OnBannerItemClickListener extends ConvenientBanner.OnItemClickListener {
}
