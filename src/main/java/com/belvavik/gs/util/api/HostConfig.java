package com.belvavik.gs.util.api;

import android.content.Context;
import android.text.TextUtils;

import com.belvavik.gs.util.SharePrefenceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The server's base URL. The four hosts (dev, test, stage, product) are read from the shipped
 * assets/host_config.properties; the one saved under "host_setting" is used, product by default.
 * The system property host_config.url, when set, overrides them all.
 */
public class HostConfig {
    private static final String SETTINGS_FILE = "host_config.properties";
    private static final String OVERRIDE_PROPERTY = "host_config.url";
    private static final String DEFAULT_HOST = "product";
    private static final Properties hosts = new Properties();

    /**
     * The current base URL.
     */
    public static String HOST;

    /**
     * Loads the hosts and selects the saved one. Called once at start.
     */
    public static void getHost(Context context) {
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            hosts.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String name = SharePrefenceUtil.getValue(context, "host_setting");
        setHost(TextUtils.isEmpty(name) ? DEFAULT_HOST : name);
    }

    public static void setHost(String name) {
        String override = System.getProperty(OVERRIDE_PROPERTY);
        HOST = TextUtils.isEmpty(override) ? hosts.getProperty(name, hosts.getProperty(DEFAULT_HOST)) : override;
    }
}
