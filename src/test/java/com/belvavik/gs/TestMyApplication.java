package com.belvavik.gs;

import java.io.File;

/**
 * Robolectric runs this in place of MyApplication (its "Test" + name rule). It does Android's part
 * that Robolectric leaves out: a native library folder, which Fresco's loader reads at start.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        File libs = new File(getFilesDir(), "lib");
        libs.mkdirs();
        getApplicationInfo().nativeLibraryDir = libs.getPath();
        super.onCreate();
    }
}
