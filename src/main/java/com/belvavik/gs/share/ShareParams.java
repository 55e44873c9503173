/*
 * Mutable holder that ShareDialog.Builder fills: the context plus the policy and config lists.
 * Both lists are created empty, so add calls never meet a null list.
 */
package com.belvavik.gs.share;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareParams {

    public Context mContext;
    public List<SharePolicy> mPolicyList;
    public List<ShareConfig> mConfigList;

    public ShareParams(Context context) {
        this.mContext = context;
        mPolicyList = new ArrayList<SharePolicy>();
        mConfigList = new ArrayList<ShareConfig>();
    }

    /**
     * Returns the SHARE_MEDIA constant chosen for a SharePlatform, for example CIRCLE gives
     * WEIXIN_CIRCLE and WEIBO gives SINA; a platform with no branch, or null, gives null.
     */
    public static SHARE_MEDIA getShareMedia(SharePlatform sharePlatform){
        return sharePlatform == SharePlatform.QQ ? SHARE_MEDIA.QQ :
                sharePlatform == SharePlatform.QZONE ? SHARE_MEDIA.QQ :
                        sharePlatform == SharePlatform.WEIXIN ? SHARE_MEDIA.WEIXIN :
                                sharePlatform == SharePlatform.CIRCLE? SHARE_MEDIA.WEIXIN_CIRCLE:
                                        sharePlatform == SharePlatform.WEIBO ? SHARE_MEDIA.SINA : null;
    }

}
