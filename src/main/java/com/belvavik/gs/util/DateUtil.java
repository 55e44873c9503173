package com.belvavik.gs.util;

import java.util.Locale;

/**
 * Formats count-down times.
 */
public class DateUtil {
    /**
     * Milliseconds as "HH:MM:SS", hours not wrapped at a day, e.g. 90061000 gives "25:01:01".
     */
    public static String getFromatTime(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
