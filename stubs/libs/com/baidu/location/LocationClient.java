/*
 * Keeps the coordinate type from the option without using it, so latitude and longitude are
 * reported exactly as set in the properties, whereas the real client gives them in the requested
 * coordinate type.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Baidu location's LocationClient (a device: no positioning here). While started it
 * reports, on the main thread, the fix set in system properties: baidu.location.latitude and
 * .longitude (both needed for a fix), .province, .city, .district and .address. They are read
 * at each report; unset, the report is TypeServerError, no fix.
 */
public class LocationClient {

    private static final String PREFIX = "baidu.location.";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readFix();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    /**
     * The context is ignored here; the real client uses it to reach its positioning service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation readFix() {
        BDLocation location = new BDLocation();
        try {
            location.latitude = Double.parseDouble(System.getProperty(PREFIX + "latitude"));
            location.longitude = Double.parseDouble(System.getProperty(PREFIX + "longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            return location;
        }
        location.locType = option.openGps ? BDLocation.TypeGpsLocation
                : BDLocation.TypeNetWorkLocation;
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        if (option.needAddress) {
            location.province = System.getProperty(PREFIX + "province");
            location.city = System.getProperty(PREFIX + "city");
            location.district = System.getProperty(PREFIX + "district");
            location.addrStr = System.getProperty(PREFIX + "address");
        }
        return location;
    }
}
