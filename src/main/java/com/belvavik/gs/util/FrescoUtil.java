package com.belvavik.gs.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * Loads pictures into Fresco views: from a URL (optionally decoded at a given size, or with a
 * placeholder), or from the app's drawables; and names Fresco's disk cache folder.
 */
public class FrescoUtil {

    /**
     * The folder for Fresco's disk cache: the external cache, else the internal one.
     */
    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    public static void setImageUrl(SimpleDraweeView view, String url) {
        setImageUrl(view, url, 0, 0);
    }

    /**
     * Loads the URL decoded at about width x height pixels (its own size when either is 0).
     */
    public static void setImageUrl(SimpleDraweeView view, String url, int width, int height) {
        setImageUri(view, TextUtils.isEmpty(url) ? null : Uri.parse(url), width, height);
    }

    private static void setImageUri(SimpleDraweeView view, Uri uri, int width, int height) {
        if (uri == null) {
            view.setImageURI((Uri) null);
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        ImageRequest request = builder.build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build());
    }

    /**
     * Loads the URL, showing the placeholder drawable until it arrives.
     */
    public static void setImageUrl(Context context, SimpleDraweeView view, String url, int placeholderId) {
        view.getHierarchy().setPlaceholderImage(placeholderId);
        setImageUrl(view, url);
    }

    /**
     * Shows a drawable of the app.
     */
    public static void setLocalImage(SimpleDraweeView view, int resId) {
        view.setImageURI(UriUtil.getUriForResourceId(resId));
    }

    /**
     * Loads the picture decoded at about width x height pixels, showing the placeholder until then.
     */
    public static void showThumb(Context context, SimpleDraweeView view, int width, int height, Uri uri,
                                 int placeholderId) {
        view.getHierarchy().setPlaceholderImage(placeholderId);
        setImageUri(view, uri, width, height);
    }
}
