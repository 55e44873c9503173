/*
 * Groups home goods data into one HomeRecomCategory list and two BannerBean lists. Two small
 * static nested holders keep a picture pair and a text content value. The class only stores and
 * returns references and does not implement Parcelable.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class HomeGoodsDataBean {

    /**
     * The getters return the stored list itself, so a null field stays null and changes made
     * through a returned list show up in this object.
     */
    private List<HomeRecomCategory> lbList;
    private List<BannerBean> bList;
    private List<BannerBean> zList;

    public List<HomeRecomCategory> getLbList() {
        return lbList;
    }

    public void setLbList(List<HomeRecomCategory> lbList) {
        this.lbList = lbList;
    }

    public List<BannerBean> getbList() {
        return bList;
    }

    public void setbList(List<BannerBean> bList) {
        this.bList = bList;
    }

    public List<BannerBean> getzList() {
        return zList;
    }

    public void setzList(List<BannerBean> zList) {
        this.zList = zList;
    }

    /**
     * Static nested, so it can be created without an outer HomeGoodsDataBean instance.
     */
    public static class MiddleBannerBean {

        private String proPic;
        private String backPic;

        public String getProPic() {
            return proPic;
        }

        public void setProPic(String proPic) {
            this.proPic = proPic;
        }

        public String getBackPic() {
            return backPic;
        }

        public void setBackPic(String backPic) {
            this.backPic = backPic;
        }
    }

    public static class NewsBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
