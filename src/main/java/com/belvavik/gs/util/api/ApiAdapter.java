package com.belvavik.gs.util.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on HostConfig's current base URL, with Gson bodies and callbacks
 * delivered on the main thread.
 */
public class ApiAdapter {
    private static final OkHttpClient client = new OkHttpClient();

    public static <T> T create(Class<T> service) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(HostConfig.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(service);
    }

    /**
     * Uploads go to the same server as the other calls.
     */
    public static <T> T createUpload(Class<T> service) {
        return create(service);
    }
}
