/*
 * Carries one group entry between Android components as a Parcelable: info text, remaining time,
 * head picture, two ids, nickname, needed and left counts, and price. The only declared
 * constructor is the protected Parcel one. Instances therefore come from CREATOR, from this
 * package or from subclasses, and setters change fields afterwards.
 */
package com.belvavik.gs.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PtingBean implements Parcelable {

    private String info;
    private long remainTime;
    private String headPic;
    private int ptId;
    private String nickName;
    /**
     * gpId is a String while ptId is an int, so the two ids travel through different Parcel calls.
     */
    private String gpId;
    private int needNumber;
    private int leftNeedNumber;
    private double ptPrice;

    /**
     * The read order matches writeToParcel: String, long, String, int, String, String, int, int,
     * double. remainTime must use readLong and ptPrice readDouble, or every later read lands on
     * the wrong bytes.
     */
    protected PtingBean(Parcel in) {
        info = in.readString();
        remainTime = in.readLong();
        headPic = in.readString();
        ptId = in.readInt();
        nickName = in.readString();
        gpId = in.readString();
        needNumber = in.readInt();
        leftNeedNumber = in.readInt();
        ptPrice = in.readDouble();
    }

    public static final Creator<PtingBean> CREATOR = new Creator<PtingBean>() {
        @Override
        public PtingBean createFromParcel(Parcel in) {
            return new PtingBean(in);
        }

        @Override
        public PtingBean[] newArray(int size) {
            return new PtingBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(info);
        dest.writeLong(remainTime);
        dest.writeString(headPic);
        dest.writeInt(ptId);
        dest.writeString(nickName);
        dest.writeString(gpId);
        dest.writeInt(needNumber);
        dest.writeInt(leftNeedNumber);
        dest.writeDouble(ptPrice);
    }

    public double getPtPrice() {
        return ptPrice;
    }

    public void setPtPrice(double ptPrice) {
        this.ptPrice = ptPrice;
    }

    public String getGpId() {
        return gpId;
    }

    public void setGpId(String gpId) {
        this.gpId = gpId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns remainTime as stored. Nothing here counts it down, so it stays whatever was set or
     * parceled.
     */
    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getPtId() {
        return ptId;
    }

    public void setPtId(int ptId) {
        this.ptId = ptId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getNeedNumber() {
        return needNumber;
    }

    public void setNeedNumber(int needNumber) {
        this.needNumber = needNumber;
    }

    public int getLeftNeedNumber() {
        return leftNeedNumber;
    }

    public void setLeftNeedNumber(int leftNeedNumber) {
        this.leftNeedNumber = leftNeedNumber;
    }
}
