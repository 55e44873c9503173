/*
 * Holds the signed-in member's profile, share links and account counters as a flat record.
 * Extending LitePal's DataSupport lets an instance be saved to and read back from the app's local
 * database, with each instance field stored as a column. The class only stores what callers set:
 * no accessor validates, converts or derives a value.
 */
package com.belvavik.gs.bean;

import org.litepal.crud.DataSupport;

/**
 * LitePal takes column names from the field names, so renaming a field changes the stored schema
 * while renaming an accessor does not; several accessors here already differ from their fields.
 */
public class SignInfo  extends DataSupport {
    /**
     * Reached only through getUid and setUid, so callers speak of a uid while the stored column is
     * memId.
     */
    private int memId;
    private int memType;
    private String nickName;
    private String headPic;
    private String mobile;
    /**
     * Kept as a plain int with no range check; any value a caller sets is stored as given.
     */
    private int gender;
    /**
     * Like hasTradeCode and vipFlag, stored as an int rather than a boolean, so its meaning rests
     * on the numbers callers write.
     */
    private int isInvestor;
    private int isPartner;
    /**
     * These order counters are plain stored numbers; nothing here increments or resets them.
     */
    private int payNum;
    private int deliveryNum;
    private int reciveNum;
    private String idCard;
    private String shopId;
    //店员的密码
    private String password;
    private String birthday;
    private String adCode;
    private String shareAdUrl;
    private String shareSpUrl;
    private int hasTradeCode;//是否已设置交易密码
    private String inviteCode;//邀请码
    private int vipFlag;
    private int scCount;//收藏数量
    private int dpCount;//打赏数量
    private int jfCount;//积分数量
    private int llCount;//浏览记录数量
    /**
     * Kept separate from jfCount, so the two counts can differ.
     */
    private int jfGoldCount;//获取的交易金币数量
    public int getJfGoldCount() {
        return jfGoldCount;
    }

    public void setJfGoldCount(int jfGoldCount) {
        this.jfGoldCount = jfGoldCount;
    }
    public int getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }

    public int getScCount() {
        return scCount;
    }

    public void setScCount(int scCount) {
        this.scCount = scCount;
    }

    public int getDpCount() {
        return dpCount;
    }

    public void setDpCount(int dpCount) {
        this.dpCount = dpCount;
    }

    public int getJfCount() {
        return jfCount;
    }

    public void setJfCount(int jfCount) {
        this.jfCount = jfCount;
    }

    public int getLlCount() {
        return llCount;
    }

    public void setLlCount(int llCount) {
        this.llCount = llCount;
    }
    /**
     * Declared among the accessors but persisted like every other instance field; its accessors
     * sit at the end of the class.
     */
    private int couponCount;//优惠券数量
    public int getMemType() {
        return memType;
    }

    public void setMemType(int memType) {
        this.memType = memType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns memId; there is no getMemId, so this is the only read of that field.
     */
    public int getUid() {
        return memId;
    }

    public void setUid(int memId) {
        this.memId = memId;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public int getDeliveryNum() {
        return deliveryNum;
    }

    public void setDeliveryNum(int deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
    /**
     * Reads nickName despite the lower-case n in the accessor name; getHeadpic and headPic differ
     * the same way.
     */
    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickname) {
        this.nickName = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadpic() {
        return headPic;
    }

    public void setHeadpic(String headpic) {
        this.headPic = headpic;
    }

    public int getReciveNum() {
        return reciveNum;
    }

    public void setReciveNum(int reciveNum) {
        this.reciveNum = reciveNum;
    }


    public int getIsInvestor() {
        return isInvestor;
    }

    public void setIsInvestor(int isInvestor) {
        this.isInvestor = isInvestor;
    }

    public int getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(int isPartner) {
        this.isPartner = isPartner;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getShareAdUrl() {
        return shareAdUrl;
    }

    public void setShareAdUrl(String shareAdUrl) {
        this.shareAdUrl = shareAdUrl;
    }

    public String getShareSpUrl() {
        return shareSpUrl;
    }

    public void setShareSpUrl(String shareSpUrl) {
        this.shareSpUrl = shareSpUrl;
    }
    public int getHasTradeCode() {
        return hasTradeCode;
    }

    public void setHasTradeCode(int hasTradeCode) {
        this.hasTradeCode = hasTradeCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }
}
