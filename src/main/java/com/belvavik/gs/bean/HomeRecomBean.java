/*
 * Collects home recommendation lists typed as PingGoodsBean, PingBean or PingTimeBean. Its getters
 * and setters hand list references in and out directly, without copying.
 */
package com.belvavik.gs.bean;

import java.util.List;

public class HomeRecomBean {

    /**
     * vipList, sList and gList share the PingGoodsBean element type, so they are told apart only
     * by which field holds them, not by type.
     */
    private List<PingGoodsBean> vipList;
    private List<PingBean> pList;
    private List<PingTimeBean> stList;
    private List<PingGoodsBean> sList;
    private List<PingGoodsBean> gList;

    private List<PingBean> jifenList;

    public List<PingBean> getJifenList() {
        return jifenList;
    }

    public void setJifenList(List<PingBean> jifenList) {
        this.jifenList = jifenList;
    }
    public List<PingBean> getJfGoodsList() {
        return jfGoodsList;
    }

    public void setJfGoodsList(List<PingBean> jfGoodsList) {
        this.jfGoodsList = jfGoodsList;
    }
    private List<PingBean> jfGoodsList;

    /**
     * No setter exists for bpList, so outside code can only read it, and a freshly created
     * instance returns null here.
     */
    public List<PingBean> getBpList() {
        return bpList;
    }

    private List<PingBean> bpList;

    public List<PingGoodsBean> getVipList() {
        return vipList;
    }

    public void setVipList(List<PingGoodsBean> vipList) {
        this.vipList = vipList;
    }

    public List<PingBean> getpList() {
        return pList;
    }

    public void setpList(List<PingBean> pList) {
        this.pList = pList;
    }

    public List<PingTimeBean> getStList() {
        return stList;
    }

    public void setStList(List<PingTimeBean> stList) {
        this.stList = stList;
    }

    public List<PingGoodsBean> getsList() {
        return sList;
    }

    public void setsList(List<PingGoodsBean> sList) {
        this.sList = sList;
    }

    public List<PingGoodsBean> getgList() {
        return gList;
    }

    public void setgList(List<PingGoodsBean> gList) {
        this.gList = gList;
    }


}
