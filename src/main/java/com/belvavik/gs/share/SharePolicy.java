/*
 * Base for share senders: the shown subclasses set context and callback, and each instance owns a
 * ShareResultListener bound to itself.
 */
package com.belvavik.gs.share;

import android.content.Context;

import com.umeng.socialize.UMShareListener;

abstract public class SharePolicy {

    public ShareCallback callback;
    public Context context;
    public UMShareListener listener = new ShareResultListener(this);

    public abstract void dispatch(ShareConfig configs);

}
