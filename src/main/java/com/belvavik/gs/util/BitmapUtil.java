package com.belvavik.gs.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads pictures for upload and share thumbnails: as JPEG bytes of a given most size, or as a
 * Bitmap fetched from a URL. Runs off the main thread.
 */
public class BitmapUtil {
    /**
     * Largest upload, in KB.
     */
    private static final int UPLOAD_MAX_KB = 1024;

    /**
     * The picture at the content Uri as JPEG bytes, or null when it can't be read as a picture.
     */
    public static byte[] getImageBytes(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return toUploadBytes(BitmapFactory.decodeStream(in));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The picture file as JPEG bytes, or null when it can't be read as a picture.
     */
    public static byte[] getImageBytes(File file) {
        return toUploadBytes(BitmapFactory.decodeFile(file.getPath()));
    }

    private static byte[] toUploadBytes(Bitmap bitmap) {
        return bitmap == null ? null : compressImageForBytesBySize(bitmap, UPLOAD_MAX_KB);
    }

    /**
     * The picture at the URL, or null when it can't be fetched or read.
     */
    public static Bitmap returnBitmap(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The bitmap as JPEG, its quality lowered in steps of 10 until it takes at most maxKb (or
     * quality 10 is reached).
     */
    public static byte[] compressImageForBytesBySize(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
