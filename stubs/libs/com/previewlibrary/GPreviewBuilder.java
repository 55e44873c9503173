package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for previewlibrary's GPreviewBuilder: starts the preview screen the caller names with
 * the pictures, the one to show first and the display options as extras under the keys below.
 */
public class GPreviewBuilder {
    /** ArrayList of IThumbViewInfo (Parcelable). */
    public static final String KEY_IMAGE_PATHS = "imagePaths";
    /** int: index of the picture shown first. */
    public static final String KEY_POSITION = "position";
    /** boolean: whether a picture may be dragged away to close the screen. */
    public static final String KEY_DRAG = "isDrag";
    /** IndicatorType (Serializable): how the screen shows which picture is current. */
    public static final String KEY_TYPE = "type";
    /** Class (Serializable): the fragment class that shows each picture. */
    public static final String KEY_CLASS = "className";

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<?> activityClass) {
        intent.setClass(activity, activityClass);
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<Parcelable>(data));
        return this;
    }

    public GPreviewBuilder setUserFragment(Class<?> fragmentClass) {
        intent.putExtra(KEY_CLASS, fragmentClass);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_POSITION, index);
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        intent.putExtra(KEY_DRAG, drag);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }

    /** Number shows "current / total". */
    public enum IndicatorType {
        Number
    }
}
