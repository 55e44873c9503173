/*
 * Holds two int values, isBank and isTx, and carries them across Android component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read the same two ints in
 * the same order.
 */
package com.belvavik.gs.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceCardInfoBean implements Parcelable {

    private int isBank;
    private int isTx;

    public int getIsBank() {
        return isBank;
    }

    public void setIsBank(int isBank) {
        this.isBank = isBank;
    }

    public int getIsTx() {
        return isTx;
    }

    public void setIsTx(int isTx) {
        this.isTx = isTx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isBank is written before isTx, and the Parcel constructor reads them back in this order,
        // so reordering only one side would swap the two values.
        dest.writeInt(this.isBank);
        dest.writeInt(this.isTx);
    }

    public BalanceCardInfoBean() {
    }

    protected BalanceCardInfoBean(Parcel in) {
        this.isBank = in.readInt();
        this.isTx = in.readInt();
    }

    public static final Parcelable.Creator<BalanceCardInfoBean> CREATOR = new Parcelable.Creator<BalanceCardInfoBean>() {
        @Override
        public BalanceCardInfoBean createFromParcel(Parcel source) {
            return new BalanceCardInfoBean(source);
        }

        @Override
        public BalanceCardInfoBean[] newArray(int size) {
            return new BalanceCardInfoBean[size];
        }
    };
}
