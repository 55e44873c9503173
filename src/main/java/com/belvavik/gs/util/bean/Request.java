package com.belvavik.gs.util.bean;

import android.content.Context;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.Util;

/**
 * The JSON body of a server call: the caller's key string, its data and optional flag, as given,
 * and the signed-in user's memId (left out when nobody is signed in).
 */
public class Request<T> {
    private final String key;
    private final T data;
    private final boolean flag;
    private final Integer memId;

    public Request(Context context, String key, T data) {
        this(context, key, data, false);
    }

    public Request(Context context, String key, T data, boolean flag) {
        this.key = key;
        this.data = data;
        this.flag = flag;
        SignInfo user = Util.getCurrentUser();
        this.memId = user == null ? null : user.getUid();
    }
}
