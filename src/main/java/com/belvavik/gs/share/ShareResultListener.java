/*
 * Umeng result listener owned by one SharePolicy. Each outcome shows a toast on the policy's
 * context and, when a ShareCallback is set, forwards the result with the SHARE_MEDIA turned back
 * into a SharePlatform.
 */
package com.belvavik.gs.share;

import android.widget.Toast;

import com.interheart.shiwuyou.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
  final SharePolicy policy;

  ShareResultListener(SharePolicy policy) {
    this.policy = policy;
  }

  @Override
  public void onResult(SHARE_MEDIA shareMedia) {
    // The toast appears even when no callback is set, so policy.context must be usable for UI at
    // this point.
    Toast.makeText(policy.context, R.string.share_success,Toast.LENGTH_SHORT).show();
    if (policy.callback != null) {
      policy.callback.onSuccess(toPlatform(shareMedia));
    }
  }

  @Override
  public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
    Toast.makeText(policy.context, R.string.share_failed,Toast.LENGTH_SHORT).show();
    if (policy.callback != null) {
      policy.callback.onError(toPlatform(shareMedia), throwable);
    }
  }

  @Override
  public void onCancel(SHARE_MEDIA shareMedia) {
    Toast.makeText(policy.context, R.string.share_cancel,Toast.LENGTH_SHORT).show();
    if (policy.callback != null) {
      policy.callback.onCancel(toPlatform(shareMedia));
    }
  }

  /**
   * For example, WEIXIN_CIRCLE gives CIRCLE and SINA gives WEIBO; any other media gives null, so
   * callbacks must accept a null platform.
   */
  private SharePlatform toPlatform(SHARE_MEDIA shareMedia){
    return shareMedia == SHARE_MEDIA.QQ ? SharePlatform.QQ :
            shareMedia == SHARE_MEDIA.QZONE ? SharePlatform.QZONE :
            shareMedia == SHARE_MEDIA.WEIXIN ? SharePlatform.WEIXIN :
            shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE? SharePlatform.CIRCLE:
            shareMedia == SHARE_MEDIA.SINA ? SharePlatform.WEIBO : null;
  }
}
