package com.belvavik.gs.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes with zxing.
 */
public class QRCodeUtil {
    /**
     * A size x size QR code of the content in the two colours, or null for empty content.
     * errorCorrection ("L", "M", "Q", "H") and logo may be null; a logo is drawn in the middle at
     * logoPercent of the width.
     */
    public static Bitmap createQRCodeBitmap(String content, int size, String characterSet, int margin,
                                            int colorBlack, int colorWhite, String errorCorrection,
                                            Bitmap logo, float logoPercent) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            Bitmap drawn = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int logoSize = (int) (size * logoPercent);
            int start = (size - logoSize) / 2;
            new Canvas(drawn).drawBitmap(Bitmap.createScaledBitmap(logo, logoSize, logoSize, true), start, start, null);
            return drawn;
        }
        return bitmap;
    }
}
