/*
 * Sets up process-wide services at app start and keeps app-wide state in static fields. onCreate
 * records the screen metrics, opens the default SharedPreferences, configures Fresco with an
 * OkHttp-backed pipeline and disk cache, loads the host configuration, and starts crash reporting,
 * the share SDK and a location client whose listener is bound to this application. The static
 * activity list lets any screen register itself through addActivity and lets finishAll close every
 * registered one at once.
 */
package com.belvavik.gs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDex;

import com.baidu.location.BDLocationListener;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.belvavik.gs.find.FindHelper;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.StatusBarUtils;
import com.belvavik.gs.util.api.HostConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.teyou.commonlib.util.LogUtil;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import okhttp3.OkHttpClient;

import java.util.Iterator;
import java.util.LinkedList;

import org.litepal.LitePalApplication;

public class MyApplication extends LitePalApplication {
    public static final int DISK_CACHE_SIZE = 314572800;
    public static float screenDensity;
    public static int screenWidth;

    public static int screenHeight;

    public static SharedPreferences sharedPreferences;
    private static final String TAG = "MyApplication";
    private static final String CACHE_DIR_NAME = "jc_cache";
    /**
     * Read once at class load; MEMORY_CACHE_SIZE takes a third of it, e.g. a 192 MB heap limit
     * gives 64 MB.
     */
    private static final int MAX_MEMORY = (int) Runtime.getRuntime().maxMemory();
    public static final int MEMORY_CACHE_SIZE = MAX_MEMORY / 3;
    /**
     * These start at -1 and empty strings; being public static, any code in the process may
     * overwrite them.
     */
    public static double latitude = -1;
    public static double longitude = -1;
    /**
     * addActivity drops destroyed entries before it appends, and finishAll empties the list.
     */
    private static LinkedList<Activity> activityStack = new LinkedList<>();
    public static FindHelper findHelper = FindHelper.getInstance();

    public static String province = "";
    public static String city = "";
    public static String district = "";
    public static String address = "";

    public static void addActivity(Activity ac) {
        // Removing through the iterator avoids ConcurrentModificationException while destroyed
        // activities are pruned; the same activity added twice keeps two entries.
        for (Iterator<Activity> it = activityStack.iterator(); it.hasNext(); ) {
            Activity old = it.next();
            if (old != null && old.isDestroyed()) {
                it.remove();
            }
        }
        activityStack.add(ac);
    }

    public static void finishAll() {
        // Each non-null entry is finished before the list is cleared; if a finish call throws, the
        // exception is printed and the list is left uncleared.
        try {
            for (Activity activity : activityStack) {
                if (activity != null) {
                    activity.finish();
                }
            }
            activityStack.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        // super.onCreate runs first so the LitePalApplication setup happens before the rest of
        // this method.
        super.onCreate();
        screenDensity = getResources().getDisplayMetrics().density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        LogUtil.getInstance().e("scale=" + screenDensity);
        LogUtil.getInstance().e("sWidthPix=" + screenWidth);
        LogUtil.getInstance().e("sHeightPix=" + screenHeight);
        LogUtil.getInstance().e(">>>" + StatusBarUtils.getStatusBarHeight(this));

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        initFresco();
        HostConfig.getHost(getApplicationContext());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        initShare();
        initLocation();
    }

    LocationClientHelper locationClient;
    public int counter = 0;
    /**
     * Field initialisers run when the application object is constructed, before onCreate, so
     * locationListener already exists when initLocation registers it.
     */
    BDLocationListener locationListener = new AppLocationListener(this);

    private void initLocation() {
        locationClient = new LocationClientHelper(getApplicationContext());
        locationClient.registerListener(locationListener);
        locationClient.start();
    }

    private void initShare() {
        UMShareAPI.init(this, "YOUR_UMENG_APP_KEY");
        //微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext, before onCreate, so classes kept in
        // secondary dex files can be loaded by onCreate and its helpers.
        MultiDex.install(this);
    }

    private void initFresco() {
        // The client is kept in imageClient and handed to the pipeline factory, so image downloads
        // go through it. The disk cache lives in a jc_cache folder under the directory
        // FrescoUtil.getExternalCacheDir returns, capped at DISK_CACHE_SIZE bytes.
        imageClient = new OkHttpClient();
        ImagePipelineConfig imagePipelineConfig = OkHttpImagePipelineConfigFactory
                .newBuilder(this, imageClient)
                .setDownsampleEnabled(true)
                .setBitmapMemoryCacheParamsSupplier(
                        new MemoryCacheParamsSupplier(this))
                .setMainDiskCacheConfig(
                        DiskCacheConfig
                                .newBuilder(this)
                                .setBaseDirectoryPath(
                                        FrescoUtil.getExternalCacheDir(this))
                                .setBaseDirectoryName(CACHE_DIR_NAME)
                                .setMaxCacheSize(DISK_CACHE_SIZE)
                                .build()).build();

        Fresco.initialize(this, imagePipelineConfig);

    }

    private OkHttpClient imageClient;
}
