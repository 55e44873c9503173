/*
 * Rebuilds a GoodsBean from a Parcel via its package-visible protected constructor and allocates
 * GoodsBean arrays for Android's Parcelable machinery.
 */
package com.belvavik.gs.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

final class GoodsBeanCreator implements Parcelable.Creator<GoodsBean> {
  @Override public GoodsBean createFromParcel(Parcel source) {
    return new GoodsBean(source);
  }

  @Override public GoodsBean[] newArray(int size) {
    return new GoodsBean[size];
  }
}
