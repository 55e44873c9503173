/*
 * Holds a picture's URL and an optional screen rectangle and carries both across a Parcel, so a
 * list of them can travel as intent extras to the preview pager. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them, url then bounds; changing one order
 * without the other mixes the fields up.
 */
package com.belvavik.gs.imagepreview;

import android.graphics.Rect;
import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture of the goods preview: its address and where its thumbnail stood on screen.
 */
public class PreviewImageViewBean implements IThumbViewInfo {
    private String url;
    private Rect bounds;

    /**
     * Bounds stay null until setBounds; writeParcelable writes a null marker for it, and
     * readParcelable reads that back as null.
     */
    public PreviewImageViewBean(String url) {
        this.url = url;
    }

    protected PreviewImageViewBean(Parcel in) {
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    public static final Creator<PreviewImageViewBean> CREATOR = new Creator<PreviewImageViewBean>() {
        @Override
        public PreviewImageViewBean createFromParcel(Parcel source) {
            return new PreviewImageViewBean(source);
        }

        @Override
        public PreviewImageViewBean[] newArray(int size) {
            return new PreviewImageViewBean[size];
        }
    };
}
