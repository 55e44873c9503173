/*
 * Holds the full detail record of one goods item: descriptive text and share URL, a picture list,
 * prices as doubles, sale and stock counts, shipping values, lists of properties, pting entries
 * and similar goods, and the agent and contact fields. Most fields are read-only through getters;
 * bucketCount, isCollect and collectId also have setters. Unfilled numbers read zero, and unfilled
 * strings and lists read null, not empty.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class HotGoodsDetails {
    private String name;
    private String logo;
    private String brief;
    private String content;
    private String shareUrl;
    private List<String> picList;
    private int saleType;
    private double price;
    private double orgPrice;
    private double ptPrice;
    private int giveJifen;
    private int coupon;
    private int saleCount;
    private int total;
    private int remain;
    /**
     * The only long field; every other count here is an int.
     */
    private long remainTime;
    private int killOk;
    private int reStoreCount;
    private int bucketCount;
    /**
     * isCollect, collectId and bucketCount are the only fields with setters, so they are the
     * values code can update on a loaded instance without reloading it.
     */
    private int isCollect;
    private int collectId;
    /**
     * roadFee and freeSendAmount are doubles like the prices, so sums of them carry binary
     * floating-point rounding.
     */
    private double roadFee;
    private int isFreeSend;
    private double freeSendAmount;
    private int freeSendCount;
    private int isJiCai;
    /**
     * PropertyBean and PtingBean are resolved from this package, as no import names them.
     */
    private List<PropertyBean> propertyList;
    private List<PtingBean> ptingList;
    private List<HotBeanDetail> similarList;
    private int shopEnable;
    private int agentId;
    private String agentName;
    private String agentLogo;
    private String backPic;
    private String csTel;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBrief() {
        return brief;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<String> getPicList() {
        return picList;
    }

    public int getSaleType() {
        return saleType;
    }

    public double getPrice() {
        return price;
    }

    public double getOrgPrice() {
        return orgPrice;
    }

    public double getPtPrice() {
        return ptPrice;
    }

    public int getGiveJifen() {
        return giveJifen;
    }

    public int getCoupon() {
        return coupon;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public int getTotal() {
        return total;
    }

    public int getRemain() {
        return remain;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public int getKillOk() {
        return killOk;
    }

    public int getReStoreCount() {
        return reStoreCount;
    }

    public int getBucketCount() {
        return bucketCount;
    }

    public void setBucketCount(int bucketCount) {
        this.bucketCount = bucketCount;
    }

    public int getIsCollect() {
        return isCollect;
    }

    /**
     * Setting isCollect leaves collectId as it was; the two are updated by separate calls.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public double getRoadFee() {
        return roadFee;
    }

    public int getIsFreeSend() {
        return isFreeSend;
    }

    public double getFreeSendAmount() {
        return freeSendAmount;
    }

    public int getFreeSendCount() {
        return freeSendCount;
    }

    public int getIsJiCai() {
        return isJiCai;
    }

    public List<PropertyBean> getPropertyList() {
        return propertyList;
    }

    public List<PtingBean> getPtingList() {
        return ptingList;
    }

    public List<HotBeanDetail> getSimilarList() {
        return similarList;
    }

    public int getShopEnable() {
        return shopEnable;
    }

    public int getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentLogo() {
        return agentLogo;
    }

    public String getBackPic() {
        return backPic;
    }

    public String getCsTel() {
        return csTel;
    }
}
