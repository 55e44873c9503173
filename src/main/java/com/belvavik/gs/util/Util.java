package com.belvavik.gs.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.belvavik.gs.bean.SearchHisBean;
import com.belvavik.gs.bean.SignInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.litepal.crud.DataSupport;

/**
 * The app's static helpers: the signed-in user, toasts, screen change animations, money rounding,
 * resized image URLs, the soft keyboard, map navigation and search history.
 */
public class Util {

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public static SignInfo getCurrentUser() {
        return DataSupport.findFirst(SignInfo.class);
    }

    /**
     * Signs the user out by removing the stored user.
     */
    public static void deleteUser() {
        DataSupport.deleteAll(SignInfo.class);
    }

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Animation for a screen that is opening.
     */
    public static void changeViewInAnim(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Animation for a screen that is closing.
     */
    public static void changeViewOutAnim(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The value rounded half-up to scale decimals, e.g. (2, 1.005) gives 1.01.
     */
    public static double getBigDecimalValueScale(int scale, double value) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The image URL asking the image server for a copy that fits in width x height.
     */
    public static String getAliImageSmall(String url, int width, int height) {
        return resizedImage(url, "m_lfit", width, height);
    }

    /**
     * The image URL asking the image server for a copy that fills width x height.
     */
    public static String getAliImageFillSmall(String url, int width, int height) {
        return resizedImage(url, "m_fill", width, height);
    }

    private static String resizedImage(String url, String mode, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize," + mode
                + ",w_" + width + ",h_" + height;
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void closeInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Opens a map app at the place, labelled with its name and address.
     */
    public static void goNav(Activity activity, String name, String address, double lat, double lng) {
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "("
                + Uri.encode(name + address) + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            showToast(activity, "未安装地图应用");
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * The saved search history entry with this keyword, or null.
     */
    public static SearchHisBean getSearchByName(String name) {
        return DataSupport.where("name = ?", name).findFirst(SearchHisBean.class);
    }

    /**
     * The goods detail html, with its pictures fitted to the screen width.
     */
    public static String getImgContent(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + html + "</body></html>";
    }

    /**
     * The MD5 of the text's UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String Md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
