/*
 * Builds per-platform share configs and either runs one share directly or opens a ShareDialog
 * listing several platforms. Each entry point makes one image bean, falling back to the launcher
 * share icon when there is no image, fills missing target URLs with HostConfig.HOST, and creates
 * configs and policies whose platform types match, since each policy's dispatch rejects a config
 * of another type. A separate path sends a WeChat mini-program card through the WeChat SDK.
 */
package com.belvavik.gs.share;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.HostConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享具体实现类
 */
public class ShareHelper {

    /**
     * 分享网页到指定平台
     * @param platformType 1 为微信，2为微信朋友圈，3为qq，4为qq空间
     */
    public static void shareWebpageByPlatform(Activity activity, String imageUrl, String title, String content, String targetUrl, int platformType)
    {
        ShareConfig mShareConfig = null;
        // Emptiness is tested below on the value returned by getAliImageFillSmall, not on imageUrl
        // itself.
        ShareConfig.ImageBean2 bean2 = new ShareConfig.ImageBean2().setImageUrl(Util.getAliImageFillSmall(imageUrl, 150, 150));

        if (TextUtils.isEmpty(bean2.imageUrl))
            bean2.setResId(R.drawable.ic_launcher_share);

        if (platformType == 1) {
            mShareConfig = WXShareConfig.createInstance(activity, WXShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);
        }
        else if (platformType == 2) {
            mShareConfig = CircleShareConfig.createInstance(activity, CircleShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);
        }
        else if (platformType == 3) {
            mShareConfig = QQShareConfig.createInstance(activity, QQShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);
        }
        else if (platformType == 4) {
            mShareConfig = QZoneShareConfig.createInstance(activity, QZoneShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);
        }

        // Any platformType outside 1 to 4 leaves the config null, so nothing is shared and no
        // message is shown.
        if (mShareConfig == null)
            return;

        // The install check uses the config's own platform type; the chain below then repeats the
        // same 1-to-4 choice so that the policy matches the config, for example 4 pairs a
        // QZoneShareHandler with a QZoneShareConfig.
        if (AppInstallChecker.getInstance().isInstalled(activity, mShareConfig.platformType)) {
            if (platformType == 1) {
                ShareLauncher.getInstance().share(new WXShareHandler(activity, null), mShareConfig);
            }
            else if (platformType == 2) {
                ShareLauncher.getInstance().share(new CircleSharePolicy(activity, null), mShareConfig);
            }
            else if (platformType == 3) {
                ShareLauncher.getInstance().share(new QQSharePolicy(activity, null), mShareConfig);
            }
            else if (platformType == 4) {
                ShareLauncher.getInstance().share(new QZoneShareHandler(activity, null), mShareConfig);
            }
        } else {
            Toast.makeText(activity, "该客户端尚未安装", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享网页
     */
    public static void shareWebpageDialog(FragmentActivity activity, String imageUrl, String title, String content, String targetUrl, ShareCallback mShareCallback, ShareDialog.PlatformSelectedListener selectedListener)
    {
        ShareConfig.ImageBean2 bean2 = new ShareConfig.ImageBean2();

        // Here the raw URL decides the fallback, so a non-empty URL is always passed through
        // getAliImageFillSmall.
        if (TextUtils.isEmpty(imageUrl))
            bean2.setResId(R.drawable.ic_launcher_share);
        else bean2.setImageUrl(Util.getAliImageFillSmall(imageUrl, 150, 150));

        if (TextUtils.isEmpty(targetUrl))
            targetUrl = HostConfig.HOST;

        // 微信、朋友圈、QQ分享
        WXShareConfig mWXShareConfig = WXShareConfig.createInstance(activity, WXShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);
        CircleShareConfig mCircleShareConfig = CircleShareConfig.createInstance(activity, CircleShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);
        QQShareConfig mQQShareConfig = QQShareConfig.createInstance(activity, QQShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);

        // Policies and configs line up by position: WX handler with WX config, Circle with Circle,
        // QQ with QQ. ShareItem.buildItems pairs lists of this kind by index.
        new ShareDialog.Builder(activity)
                .addPolicies(new WXShareHandler(activity, mShareCallback),
                        new CircleSharePolicy(activity, mShareCallback),
                        new QQSharePolicy(activity, mShareCallback))
                .addConfigs(mWXShareConfig, mCircleShareConfig, mQQShareConfig)
                .showWithListener(activity, selectedListener);
    }

    /**
     * 分享自定义海报
     */
    public static void shareCustomPoster(FragmentActivity activity, String imgUrl, String title, double goodsPrice, String content, String targetUrl, int shareType, ShareCallback mShareCallback, ShareDialog.PlatformSelectedListener selectedListener)
    {
        ShareConfig.ImageBean2 bean2 = new ShareConfig.ImageBean2();

        if (TextUtils.isEmpty(imgUrl))
            bean2.setResId(R.drawable.ic_launcher_share);
        else bean2.setImageUrl(Util.getAliImageFillSmall(imgUrl, 150, 150));

        if (TextUtils.isEmpty(targetUrl))
            targetUrl = HostConfig.HOST;

        // 自定义海报分享
        CustomPosterShareConfig mCustomPosterShareConfig = CustomPosterShareConfig.createInstance(activity, CustomPosterShareConfig.KeyType.TEXT, title, goodsPrice, content, targetUrl, imgUrl, bean2, shareType);

        // 微信、朋友圈分享
        WXShareConfig mWXShareConfig = WXShareConfig.createInstance(activity, WXShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);
        CircleShareConfig mCircleShareConfig = CircleShareConfig.createInstance(activity, CircleShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);
        QQShareConfig mQQShareConfig = QQShareConfig.createInstance(activity, QQShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);

        // Three entries are offered here: custom poster, WeChat and Moments, again in matching
        // policy and config order.
        new ShareDialog.Builder(activity)
                .addPolicies(new CustomPosterSharePolicy(activity, mShareCallback),
                        new WXShareHandler(activity, mShareCallback),
                        new CircleSharePolicy(activity, mShareCallback))
                .addConfigs(mCustomPosterShareConfig, mWXShareConfig, mCircleShareConfig)
                .showWithListener(activity, selectedListener);
    }

    /**
     * 分享网页到微信
     */
    public static void shareWebpageToPlatforms(FragmentActivity activity, String title, String content, String targetUrl, ShareCallback mShareCallback, ShareDialog.PlatformSelectedListener selectedListener)
    {
        ShareConfig.ImageBean2 bean2;
        // This path always uses the bundled gfxshare image and never a URL.
        bean2 = new ShareConfig.ImageBean2().setResId(R.mipmap.gfxshare);
        if (bean2==null){
            bean2 = new ShareConfig.ImageBean2().setResId(R.mipmap.gfxshare);
        }
        // 微信分享
        WXShareConfig mWXShareConfig = WXShareConfig.createInstance(activity, WXShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);
        CircleShareConfig mCircleShareConfig = CircleShareConfig.createInstance(activity, CircleShareConfig.KeyType.WEBPAGE, title, content, targetUrl, bean2);

        // Only the WeChat entry is offered in this dialog.
        new ShareDialog.Builder(activity)
                .addPolicies(new WXShareHandler(activity, mShareCallback))
                .addConfigs(mWXShareConfig)
                .showWithListener(activity, selectedListener);


    }

    //分享小程序
    public static void shareMiniProgram(FragmentActivity activity, String webpageUrl,String path,String title,String description,byte[] thumbData) {
        String WX_APP_ID="YOUR_WX_APP_ID";//appid
        // The WeChat API object is created on each call from the app id held in WX_APP_ID.
        IWXAPI api = WXAPIFactory.createWXAPI(activity,WX_APP_ID );
        WXMiniProgramObject miniProgramobj = new WXMiniProgramObject();
        miniProgramobj.webpageUrl = webpageUrl; //兼容低版本的网页链接
        miniProgramobj.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
        miniProgramobj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramobj.path = path ;    //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramobj);
        msg.title = title;                    // 小程序消息title
        msg.description=description;                         // 小程序消息desc
        msg.thumbData = thumbData;       // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "miniProgram" followed by the current millisecond count, so calls
        // made in different milliseconds get different ids.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = 0;
        api.sendReq(req);
    }

    /**
     * Appends System.currentTimeMillis() to type; with a clock value of 12345, "miniProgram" gives
     * "miniProgram12345" and a null type gives "12345".
     */
    private static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
