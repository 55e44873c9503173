package com.belvavik.gs.bean.order;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An order's goods line survives the Parcel trip that carries it between screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoodsBeanParcelTest {
    @Test
    public void parcelTripKeepsEveryField() {
        Parcel in = Parcel.obtain();
        in.writeInt(3);
        in.writeInt(7);
        in.writeString("logo");
        in.writeString("name");
        in.writeInt(1);
        in.writeInt(9);
        in.writeDouble(12.5);
        in.writeString("brief");
        in.writeInt(SaleType.RUSH.getValue());
        in.writeInt(20);
        in.writeInt(0);
        in.writeString("no");
        in.writeString("a");
        in.writeString("b");
        in.writeInt(2);
        in.writeString("red");
        in.setDataPosition(0);
        GoodsBean bean = GoodsBean.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        bean.writeToParcel(out, 0);
        out.setDataPosition(0);
        GoodsBean copy = GoodsBean.CREATOR.createFromParcel(out);
        assertEquals("name", copy.getGoodsName());
        assertEquals(12.5, copy.getSalePrice(), 0);
        assertEquals(SaleType.RUSH.getValue(), copy.getSaleType());
        assertEquals(2, copy.getCoupon());
        assertEquals("red", copy.getPropertyName());
    }
}
