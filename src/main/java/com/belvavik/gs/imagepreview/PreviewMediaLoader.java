package com.belvavik.gs.imagepreview;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.belvavik.gs.util.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * Puts a preview picture into its view: through Fresco when the view is a drawee view.
 */
public class PreviewMediaLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment fragment, String path, ImageView imageView) {
        if (imageView instanceof SimpleDraweeView) {
            FrescoUtil.setImageUrl((SimpleDraweeView) imageView, path);
        } else {
            imageView.setImageURI(Uri.parse(path));
        }
    }
}
