package com.teyou.commonlib.Update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for teyou commonlib's update check. It POSTs this app's version as JSON
 * ({"packageName", "versionCode", "versionName"}) to the given URL, off the main thread, and
 * reads an ObjModeBean answer ({"code", "msg", "data": {"versionCode", "versionName", "url"}}).
 * The listener hears one STATUS_* value on the main thread.
 */
public class UpdateChecker {

    /** The server's latest version is not newer than this app's. */
    public static final int STATUS_LATEST = 1;
    /** A newer version is offered; the answer is in the bean. */
    public static final int STATUS_UPDATE = 2;
    /** No answer: a bad URL, no server, a network error or an HTTP error status. */
    public static final int STATUS_FAILED = 3;
    /** The server answered, but not a success ("0") with a version, or not in JSON. */
    public static final int STATUS_REFUSED = 4;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();

    public static void check(Context context, String url, final UpdateListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final int versionCode;
        JsonObject body = new JsonObject();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
            body.addProperty("packageName", context.getPackageName());
            body.addProperty("versionCode", info.versionCode);
            body.addProperty("versionName", info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            deliver(main, listener, STATUS_FAILED, null);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url)
                    .post(RequestBody.create(JSON, body.toString())).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            deliver(main, listener, STATUS_FAILED, null);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, listener, STATUS_FAILED, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliver(main, listener, STATUS_FAILED, null);
                        return;
                    }
                    ObjModeBean bean;
                    try {
                        bean = new Gson().fromJson(response.body().string(), ObjModeBean.class);
                    } catch (JsonParseException e) {
                        deliver(main, listener, STATUS_REFUSED, null);
                        return;
                    }
                    if (bean == null || !"0".equals(bean.getCode()) || bean.getData() == null) {
                        deliver(main, listener, STATUS_REFUSED, bean);
                    } else if (bean.getData().getVersionCode() > versionCode) {
                        deliver(main, listener, STATUS_UPDATE, bean);
                    } else {
                        deliver(main, listener, STATUS_LATEST, bean);
                    }
                } catch (IOException e) {
                    deliver(main, listener, STATUS_FAILED, null);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(Handler main, final UpdateListener listener, final int status,
                                final ObjModeBean bean) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onUpdateReturned(status, bean);
            }
        });
    }
}
