/*
 * Holds one balance record: seven String sums, an int mrId and a role name. It passes the record
 * between Android components through Parcel and renders every field in toString. writeToParcel and
 * the Parcel constructor share one fixed field order, and CREATOR builds instances through that
 * constructor.
 */
package com.belvavik.gs.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceInfoBean implements Parcelable {

    /**
     * The sums are kept as the String text they were given, with no parsing or rounding, so
     * callers format or convert them themselves.
     */
    private String zyeSum;
    private int mrId;
    private String ztxSum;
    private String mrRoleName;
    private String zsrSum;
    private String dzjSum;
    private String grsSum;
    private String sxfSum;

    public String getZyeSum() {
        return zyeSum;
    }

    public void setZyeSum(String zyeSum) {
        this.zyeSum = zyeSum;
    }

    public int getMrId() {
        return mrId;
    }

    public void setMrId(int mrId) {
        this.mrId = mrId;
    }

    public String getZtxSum() {
        return ztxSum;
    }

    public void setZtxSum(String ztxSum) {
        this.ztxSum = ztxSum;
    }

    public String getMrRoleName() {
        return mrRoleName;
    }

    public void setMrRoleName(String mrRoleName) {
        this.mrRoleName = mrRoleName;
    }

    public String getZsrSum() {
        return zsrSum;
    }

    public void setZsrSum(String zsrSum) {
        this.zsrSum = zsrSum;
    }

    public String getDzjSum() {
        return dzjSum;
    }

    public void setDzjSum(String dzjSum) {
        this.dzjSum = dzjSum;
    }

    public String getGrsSum() {
        return grsSum;
    }

    public void setGrsSum(String grsSum) {
        this.grsSum = grsSum;
    }

    public String getSxfSum() {
        return sxfSum;
    }

    public void setSxfSum(String sxfSum) {
        this.sxfSum = sxfSum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: zyeSum, mrId, ztxSum, mrRoleName, zsrSum, dzjSum,
        // grsSum, sxfSum. A null String is written as null and read back as null.
        dest.writeString(this.zyeSum);
        dest.writeInt(this.mrId);
        dest.writeString(this.ztxSum);
        dest.writeString(this.mrRoleName);
        dest.writeString(this.zsrSum);
        dest.writeString(this.dzjSum);
        dest.writeString(this.grsSum);
        dest.writeString(this.sxfSum);
    }

    public BalanceInfoBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. mrId is the only int, so moving
     * it on one side would shift every later String read onto the wrong data.
     */
    protected BalanceInfoBean(Parcel in) {
        this.zyeSum = in.readString();
        this.mrId = in.readInt();
        this.ztxSum = in.readString();
        this.mrRoleName = in.readString();
        this.zsrSum = in.readString();
        this.dzjSum = in.readString();
        this.grsSum = in.readString();
        this.sxfSum = in.readString();
    }

    public static final Creator<BalanceInfoBean> CREATOR = new Creator<BalanceInfoBean>() {
        @Override
        public BalanceInfoBean createFromParcel(Parcel source) {
            return new BalanceInfoBean(source);
        }

        @Override
        public BalanceInfoBean[] newArray(int size) {
            return new BalanceInfoBean[size];
        }
    };

    @Override
    public String toString() {
        // Each String field is wrapped in quotes, so a null prints as 'null' inside them, while
        // mrId is printed bare.
        return "BalanceInfoBean{" +
                "zyeSum='" + zyeSum + '\'' +
                ", mrId=" + mrId +
                ", ztxSum='" + ztxSum + '\'' +
                ", mrRoleName='" + mrRoleName + '\'' +
                ", zsrSum='" + zsrSum + '\'' +
                ", dzjSum='" + dzjSum + '\'' +
                ", grsSum='" + grsSum + '\'' +
                ", sxfSum='" + sxfSum + '\'' +
                '}';
    }
}
