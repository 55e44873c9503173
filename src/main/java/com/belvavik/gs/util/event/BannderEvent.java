package com.belvavik.gs.util.event;

import com.belvavik.gs.bean.BannerBean;

import java.util.List;

/**
 * Carries the user tab's advert banners; the first one is shown.
 */
public class BannderEvent {
    private final List<BannerBean> data;

    public BannderEvent(List<BannerBean> data) {
        this.data = data;
    }

    public List<BannerBean> getData() {
        return data;
    }
}
