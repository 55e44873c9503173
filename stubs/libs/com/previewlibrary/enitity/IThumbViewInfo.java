package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * Stand-in for previewlibrary's picture entry: the address of one picture and where its thumbnail
 * stood on screen. GPreviewBuilder hands a list of them to the preview screen as an extra.
 */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    /** The thumbnail's place on screen; null when unknown. */
    Rect getBounds();
}
