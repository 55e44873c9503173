package com.belvavik.gs.widget;

/**
 * Gives a ConvenientBanner a new BannerViewHolder for each page it builds.
 */
public interface BannerHolderFactory {
    Object createHolder();
}
