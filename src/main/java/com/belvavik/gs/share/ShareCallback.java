/*
 * Receives the outcome of a share, tagged with the SharePlatform that ShareResultListener derives
 * from the SDK media.
 */
package com.belvavik.gs.share;

public interface ShareCallback {

    public void onSuccess(SharePlatform platform);

    public void onError(SharePlatform platform,Throwable throwable);

    public void onCancel(SharePlatform platform);

}
