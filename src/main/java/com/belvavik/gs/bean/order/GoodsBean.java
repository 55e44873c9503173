/*
 * Carries one purchased line of an order (product, quantity, price, points, refund and approval
 * status) and moves it between Android components as a Parcelable. The protected Parcel
 * constructor and writeToParcel handle all sixteen fields in one fixed order, and
 * GoodsBeanCreator, published as CREATOR, calls that constructor to rebuild instances.
 * TranslatePrePay reads these beans when it turns an order back into shopping-cart entries.
 */
package com.belvavik.gs.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsBean implements Parcelable {
  private int goodsCount;
  /**
   * Product id; TranslatePrePay copies it into the cart entry's attrId, whereas ordGoodsId becomes
   * the cart goodsId.
   */
  private int goodsId;
  private String goodsLogo;
  private String goodsName;
  private int isComment;
  private int ordGoodsId;
  private double salePrice;
  private String brief;
  /**
   * Holds a SaleType code; INTEGRAL and NORMAL_INTEGRAL change how jifen is used when the order is
   * turned into cart entries.
   */
  private int saleType;
  /**
   * For INTEGRAL sales it becomes the cart price, for NORMAL_INTEGRAL the points given; for other
   * sale types TranslatePrePay ignores it.
   */
  private int jifen;
  private int isRefund;
  private String isRefundStr;
  //商品的认证状态
  private String authorStatus;
  //认证状态描述
  private String authorStatusStr;
  //每件赠送的券
    private int coupon;
    //规格属性
  private String propertyName;

  public double getSalePrice() {
    return salePrice;
  }

  public void setSalePrice(double salePrice) {
    this.salePrice = salePrice;
  }

  public int getGoodsCount() {
    return goodsCount;
  }

  public void setGoodsCount(int goodsCount) {
    this.goodsCount = goodsCount;
  }

  public int getGoodsId() {
    return goodsId;
  }

  public void setGoodsId(int goodsId) {
    this.goodsId = goodsId;
  }

  public String getGoodsLogo() {
    return goodsLogo;
  }

  public void setGoodsLogo(String goodsLogo) {
    this.goodsLogo = goodsLogo;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public int getIsComment() {
    return isComment;
  }

  public void setIsComment(int isComment) {
    this.isComment = isComment;
  }

  public int getOrdGoodsId() {
    return ordGoodsId;
  }

  public void setOrdGoodsId(int ordGoodsId) {
    this.ordGoodsId = ordGoodsId;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; Parcel values carry no names, so
   * a field added, removed or moved on one side but not the other shifts every later read onto the
   * wrong value or type.
   */
  protected GoodsBean(Parcel in) {
    goodsCount = in.readInt();
    goodsId = in.readInt();
    goodsLogo = in.readString();
    goodsName = in.readString();
    isComment = in.readInt();
    ordGoodsId = in.readInt();
    salePrice = in.readDouble();
    brief = in.readString();
    saleType=in.readInt();
    jifen = in.readInt();
    isRefund = in.readInt();
    isRefundStr = in.readString();
    authorStatus = in.readString();
    authorStatusStr = in.readString();
    coupon = in.readInt();
    propertyName = in.readString();
  }

  /**
   * Any new field must be written here and read in the constructor at the same position.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(goodsCount);
    dest.writeInt(goodsId);
    dest.writeString(goodsLogo);
    dest.writeString(goodsName);
    dest.writeInt(isComment);
    dest.writeInt(ordGoodsId);
    dest.writeDouble(salePrice);
    dest.writeString(brief);
    dest.writeInt(saleType);
    dest.writeInt(jifen);
    dest.writeInt(isRefund);
    dest.writeString(isRefundStr);
    dest.writeString(authorStatus);
    dest.writeString(authorStatusStr);
    dest.writeInt(coupon);
    dest.writeString(propertyName);
  }

  /**
   * Zero because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static field by name to unparcel GoodsBean, including inside arrays and
   * lists.
   */
  public static final Parcelable.Creator<GoodsBean> CREATOR = new GoodsBeanCreator();

  public String getBrief() {
    return brief;
  }

  public void setBrief(String brief) {
    this.brief = brief;
  }

  public int getSaleType() {
    return saleType;
  }

  public void setSaleType(int saleType) {
    this.saleType = saleType;
  }

  public int getJifen() {
    return jifen;
  }

  public void setJifen(int jifen) {
    this.jifen = jifen;
  }

  public int getIsRefund() {
    return isRefund;
  }

  public void setIsRefund(int isRefund) {
    this.isRefund = isRefund;
  }

  public String getAuthorStatus() {
    return authorStatus;
  }

  public void setAuthorStatus(String authorStatus) {
    this.authorStatus = authorStatus;
  }

  public String getAuthorStatusStr() {
    return authorStatusStr;
  }

  public void setAuthorStatusStr(String authorStatusStr) {
    this.authorStatusStr = authorStatusStr;
  }

  public String getIsRefundStr() {
    return isRefundStr;
  }

  public void setIsRefundStr(String isRefundStr) {
    this.isRefundStr = isRefundStr;
  }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }
}
