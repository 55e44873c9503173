/*
 * Holds one cart entry's thirty fields: goods ids and names, prices, counts, fees, agent data and
 * many int flags. It passes them through Parcel, including as the element type of ShoppGroupBean's
 * lists. writeToParcel and the Parcel constructor list the fields in one shared order that differs
 * from declaration order, so a new field must be added at the same position on both sides. Several
 * accessors are named differently from the fields they read.
 */
package com.belvavik.gs.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingCartBean implements Parcelable {

    /**
     * Field names differ from accessor names: logo is read by getGoodsImg, gId by getGoodsId, bId
     * by getCartId, count by getBuyGoodsNumber, name by getGoodsName, pId by getAttrId and attName
     * by getAttrName.
     */
    private String logo;
    private String gId;
    private double price;
    private int bId;
    private int count;
    private String goodsThumb;
    private int shopId;
    private String name;
    private String info;
    private String attName;
    private int stockPoints;

    /**
     * isFreeSend, freeSendAmount and freeSendCount are declared below these accessors. Position in
     * the class has no effect, but in the Parcel layout these three sit between roadFee and
     * isJiCai.
     */
    public int getIsFreeSend() {
        return isFreeSend;
    }
    public void setIsFreeSend(int isFreeSend) {
        this.isFreeSend = isFreeSend;
    }
    public double getFreeSendAmount() {
        return freeSendAmount;
    }
    public void setFreeSendAmount(double freeSendAmount) {
        this.freeSendAmount = freeSendAmount;
    }
    public int getFreeSendCount() {
        return freeSendCount;
    }
    public void setFreeSendCount(int freeSendCount) {
        this.freeSendCount = freeSendCount;
    }

    private int isFreeSend;
    private double freeSendAmount;
    private int freeSendCount;

    /**
     * The is-prefixed fields are ints, not booleans, so they travel with writeInt and any int
     * value survives the round trip, not only 0 and 1.
     */
    private int isChoose;
    private int pId;
    private String pName;
    private double roadFee;
    /**
     * Stored as a double and parceled with writeDouble, so the fraction survives a Parcel round
     * trip even though getGiveJifen returns it truncated.
     */
    private double giveJifen;
    private int saleType;
    private int storeCount;

    private int payway;
    private int agentId;
    private String agentName;
    private int isSale;
    private int isHead;
    private int isFoot;
    /**
     * group is a String and coupon is an int here, while PropertyBean keeps coupon as a String.
     */
    private String group;
    private int coupon;
    private int isJiCai;
    public int getIsJiCai() {
        return isJiCai;
    }

    public void setIsJiCai(int isJiCai) {
        this.isJiCai = isJiCai;
    }


    public String getGoodsImg() {
        return logo;
    }

    public void setGoodsImg(String logo) {
        this.logo = logo;
    }

    public String getGoodsId() {
        return gId;
    }

    public void setGoodsId(String gId) {
        this.gId = gId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCartId() {
        return bId;
    }

    public void setCartId(int bId) {
        this.bId = bId;
    }

    public int getBuyGoodsNumber() {
        return count;
    }

    public void setBuyGoodsNumber(int count) {
        this.count = count;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getGoodsName() {
        return name;
    }

    public void setGoodsName(String name) {
        this.name = name;
    }

    public int getStockPoints() {
        return stockPoints;
    }

    public void setStockPoints(int stockPoints) {
        this.stockPoints = stockPoints;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public int getAttrId() {
        return pId;
    }

    public void setAttrId(int pId) {
        this.pId = pId;
    }

    public String getAttrName() {
        return attName;
    }

    public void setAttrName(String attName) {
        this.attName = attName;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public double getRoadFee() {
        return roadFee;
    }

    public void setRoadFee(double roadFee) {
        this.roadFee = roadFee;
    }

    /**
     * Casts toward zero: a stored 7.8 comes back as 7 and -1.5 as -1. Values beyond int range
     * clamp to Integer.MAX_VALUE or Integer.MIN_VALUE, and NaN gives 0.
     */
    public int getGiveJifen() {
        return (int)giveJifen;
    }

    public void setGiveJifen(double giveJifen) {
        this.giveJifen = giveJifen;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public int getPayway() {
        return payway;
    }

    public void setPayway(int payway) {
        this.payway = payway;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public int getIsSale() {
        return isSale;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public int getIsHead() {
        return isHead;
    }

    public void setIsHead(int isHead) {
        this.isHead = isHead;
    }

    public int getIsFoot() {
        return isFoot;
    }

    public void setIsFoot(int isFoot) {
        this.isFoot = isFoot;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel layout and must match the constructor below field for field.
        // Strings use writeString, ints use writeInt, and the four doubles price, giveJifen,
        // roadFee and freeSendAmount use writeDouble.
        dest.writeString(this.logo);
        dest.writeString(this.gId);
        dest.writeDouble(this.price);
        dest.writeInt(this.bId);
        dest.writeInt(this.count);
        dest.writeString(this.goodsThumb);
        dest.writeInt(this.shopId);
        dest.writeString(this.name);
        dest.writeString(this.info);
        dest.writeString(this.attName);
        dest.writeInt(this.stockPoints);
        dest.writeInt(this.isChoose);
        dest.writeInt(this.pId);
        dest.writeString(this.pName);
        // giveJifen comes before roadFee here although roadFee is declared first; the constructor
        // reads them in this same order.
        dest.writeDouble(this.giveJifen);
        dest.writeInt(this.saleType);
        dest.writeInt(this.storeCount);
        dest.writeInt(this.payway);
        dest.writeDouble(this.roadFee);
        // The isFreeSend group and isJiCai follow payway and roadFee, matching the reads in the
        // constructor.
        dest.writeInt(this.isFreeSend);
        dest.writeDouble(this.freeSendAmount);
        dest.writeInt(this.freeSendCount);
        dest.writeInt(this.isJiCai);
        dest.writeInt(this.agentId);
        dest.writeString(this.agentName);
        dest.writeInt(this.isSale);
        dest.writeInt(this.isHead);
        dest.writeInt(this.isFoot);
        dest.writeString(this.group);
        dest.writeInt(this.coupon);
    }

    /**
     * Leaves every number at 0 and every String null, which is what the getters return until
     * setters run.
     */
    public ShoppingCartBean() {
    }

    /**
     * Each read must use the same type and position as the matching write. Reading an int where a
     * double was written, for example, shifts every later field onto the wrong bytes.
     */
    protected ShoppingCartBean(Parcel in) {
        this.logo = in.readString();
        this.gId = in.readString();
        this.price = in.readDouble();
        this.bId = in.readInt();
        this.count = in.readInt();
        this.goodsThumb = in.readString();
        this.shopId = in.readInt();
        this.name = in.readString();
        this.info = in.readString();
        this.attName = in.readString();
        this.stockPoints = in.readInt();
        this.isChoose = in.readInt();
        this.pId = in.readInt();
        this.pName = in.readString();
        this.giveJifen = in.readDouble();
        this.saleType = in.readInt();
        this.storeCount = in.readInt();
        this.payway = in.readInt();
        this.roadFee = in.readDouble();
        this.isFreeSend = in.readInt();
        this.freeSendAmount = in.readDouble();
        this.freeSendCount = in.readInt();
        this.isJiCai = in.readInt();
        this.agentId = in.readInt();
        this.agentName = in.readString();
        this.isSale = in.readInt();
        this.isHead = in.readInt();
        this.isFoot = in.readInt();
        this.group = in.readString();
        this.coupon = in.readInt();
    }

    /**
     * ShoppGroupBean passes this CREATOR to createTypedArrayList, so each list element is rebuilt
     * through the Parcel constructor above.
     */
    public static final Creator<ShoppingCartBean> CREATOR = new Creator<ShoppingCartBean>() {
        @Override
        public ShoppingCartBean createFromParcel(Parcel source) {
            return new ShoppingCartBean(source);
        }

        @Override
        public ShoppingCartBean[] newArray(int size) {
            return new ShoppingCartBean[size];
        }
    };
}
