/*
 * Wraps two lists of ShoppingCartBean, list and jclist. It parcels them as typed lists, so each
 * element goes through ShoppingCartBean's own writeToParcel and CREATOR.
 */
package com.belvavik.gs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShoppGroupBean implements Parcelable {

    private List<ShoppingCartBean> list;
    private List<ShoppingCartBean> jclist;

    public List<ShoppingCartBean> getList() {
        return list;
    }

    public void setList(List<ShoppingCartBean> list) {
        this.list = list;
    }
    public List<ShoppingCartBean> getJclist() {
        return jclist;
    }

    public void setJclist(List<ShoppingCartBean> jclist) {
        this.jclist = jclist;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // list is written before jclist and read back in that order. A null list is written as a
        // negative count and read back as null, not as an empty list.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.jclist);
    }

    public ShoppGroupBean() {
    }

    protected ShoppGroupBean(Parcel in) {
        // createTypedArrayList builds a new ArrayList, so the rebuilt object does not share list
        // instances with the one that was written.
        this.list = in.createTypedArrayList(ShoppingCartBean.CREATOR);
        this.jclist = in.createTypedArrayList(ShoppingCartBean.CREATOR);
    }

    public static final Creator<ShoppGroupBean> CREATOR = new Creator<ShoppGroupBean>() {
        @Override
        public ShoppGroupBean createFromParcel(Parcel source) {
            return new ShoppGroupBean(source);
        }

        @Override
        public ShoppGroupBean[] newArray(int size) {
            return new ShoppGroupBean[size];
        }
    };
}
