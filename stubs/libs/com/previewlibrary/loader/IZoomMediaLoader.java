package com.previewlibrary.loader;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

/**
 * Stand-in for previewlibrary's picture loader: the app's own code that puts the picture at an
 * address into a view of the preview screen. Set through ZoomMediaLoader.
 */
public interface IZoomMediaLoader {
    void displayImage(Fragment fragment, String path, ImageView imageView);
}
