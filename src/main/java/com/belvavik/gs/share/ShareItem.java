/*
 * Pairs each share policy with its config and looks up the icon and label resources for the
 * config's platform, giving the rows that ShareGridAdapter binds.
 */
package com.belvavik.gs.share;

import com.interheart.shiwuyou.R;

import java.util.ArrayList;
import java.util.List;

public class ShareItem {

    public SharePolicy handler;
    public ShareConfig config;

    public int iconRes;
    public int labelRes;

    /**
     * Pairs by index: item i gets policies[i] and configs[i]. configs must be at least as long as
     * policies or get throws IndexOutOfBoundsException; extra configs are ignored, and an empty
     * policies list gives an empty result.
     */
    public static List<ShareItem> buildItems(List<SharePolicy> policies, List<ShareConfig> configs)
    {
        List<ShareItem> items = new ArrayList<>();
        for(int i = 0; i < policies.size(); i++) {

            ShareItem item = new ShareItem();
            item.handler = policies.get(i);
            ShareConfig config = configs.get(i);
            item.config = config;

            item.iconRes = iconFor(config.platformType);
            item.labelRes = labelFor(config.platformType);
            items.add(item);
        }

        return items;
    }

    /**
     * Checks platforms in a fixed order; for example CIRCLE gives img_share_circle. Null or any
     * unlisted value gives 0.
     */
    private static int iconFor(SharePlatform platform)
    {
    	return platform == SharePlatform.QQ ?  R.drawable.img_share_qq
                : platform == SharePlatform.QZONE ? R.drawable.img_share_zone
                : platform == SharePlatform.WEIXIN ? R.drawable.img_share_wx
                : platform == SharePlatform.CIRCLE ? R.drawable.img_share_circle
                : platform == SharePlatform.WEIBO ? R.drawable.img_share_wb
                : platform == SharePlatform.CUSTOM_POSTER ? R.drawable.img_share_custom_poster
                : 0;
    }

    /**
     * Follows the same order as iconFor, so CIRCLE gives share_circle; an unmatched platform gives
     * 0.
     */
    private static int labelFor(SharePlatform platform)
    {
    	return platform == SharePlatform.QQ ?  R.string.share_qq
                : platform == SharePlatform.QZONE ? R.string.share_qq_zone
                : platform == SharePlatform.WEIXIN ? R.string.share_weixin
                : platform == SharePlatform.CIRCLE ? R.string.share_circle
                : platform == SharePlatform.WEIBO ? R.string.share_weibo
                : platform == SharePlatform.CUSTOM_POSTER ? R.string.share_custom_poster
                : 0;
    }
}
