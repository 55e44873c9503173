/*
 * Static routing helpers that turn a banner tap into a screen launch, plus helpers that offer and
 * dial a customer service number. bannerJump handles home banners by type: 0 or 1 opens a URL or
 * HTML content, 3 and 5 open search with objectId in different argument slots, and 4 opens a sale
 * list. bannerJumpStore handles store banners: 0 with a non-zero id opens goods details, 2 opens
 * web content, and 3 opens titled content. Any other type, or missing data, does nothing.
 * showCustomerServerDialog confirms a number first and then passes it to callCustomerServer, which
 * opens the dialer.
 */
package com.belvavik.gs.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.belvavik.gs.WebActivity;
import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.classify.GoodsSearchActivity;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.goods.GoodsListActivity;
import com.belvavik.gs.goods.RushGoodsActivity;
import com.belvavik.gs.home.AssembleListActivity;

public final class BaseRouter {

    /**
     * Fallback number that showCustomerServerDialog uses when the caller passes an empty one.
     */
    public static final String CUSTOMER_SERVER_PHONE = "13800000000";

    private BaseRouter() {
    }

    /**
     * banner 跳转 首页
     *
     * @param context 上下文
     * @param banner  bean
     */
    public static void bannerJump(Activity context, BannerBean banner) {
        if (context == null || banner == null) {
            return;
        }
        // For types 0 and 1 the URL wins over inline content; with neither set, nothing opens.
        if (banner.getBannerType() == 0 || banner.getBannerType() == 1) {
            if (!TextUtils.isEmpty(banner.getUrl())) {
                WebActivity.startInstance(context, banner.getUrl(), null);
            } else if (!TextUtils.isEmpty(banner.getContent())) {
                WebContentActivity.startActivity(context, banner.getName(), "", "", banner.getContent());
            }
            return;
        }

        // Type 3 puts objectId in the last argument with -1 before it, and type 5 swaps the two.
        // Since a banner has one type, at most one of these checks and the type 4 check matches.
        if (banner.getBannerType() == 3) {
            GoodsSearchActivity.startInstance(context, banner.getName(), -1, banner.getObjectId());
        }
        if (banner.getBannerType() == 5) {
            GoodsSearchActivity.startInstance(context, banner.getName(), banner.getObjectId(), -1);
        }

        if (banner.getBannerType() == 4) {
            // objectId is compared against the sale type values; any other id is treated as a
            // goods list id.
            if (banner.getObjectId() == SaleType.TEAM.getValue()) {
                AssembleListActivity.startInstance(context);
            } else if (banner.getObjectId() == SaleType.RUSH.getValue()) {
                RushGoodsActivity.startInstance(context);
            } else {
                GoodsListActivity.startInstance(context, banner.getObjectId());
            }
        }
    }

    /**
     * banner 跳转 门店
     *
     * @param context 上下文
     * @param banner  bean
     */
    public static void bannerJumpStore(Activity context, BannerBean banner) {
        if (context == null || banner == null) {
            return;
        }
        // A type 0 banner with objectId 0 matches none of the later checks, so it does nothing.
        if (banner.getBannerType() == 0 && banner.getObjectId() != 0) {
            GoodsHotDetailsActivity.startInstance(context, banner.getObjectId() + "");
            return;
        }

        if (banner.getBannerType() == 2) {
            if (!TextUtils.isEmpty(banner.getUrl())) {
                WebActivity.startInstance(context, banner.getUrl(), null);
            } else if (!TextUtils.isEmpty(banner.getContent())) {
                WebContentActivity.startActivity(context, banner.getName(), "", "", banner.getContent());
            }
            return;
        }

        if (banner.getBannerType() == 3) {
            String title = banner.getName();
            // Both a title and content are required; if either is empty, the tap is ignored.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(banner.getContent())) {
                WebContentActivity.startActivity(context, title, "", "", banner.getContent());
            }
            return;
        }
    }

    /**
     * 显示对话框客户
     */
    public static void showCustomerServerDialog(final Activity activity, String callPhone) {
        // Held in a final local so the dialog callback can capture it.
        final String phone = TextUtils.isEmpty(callPhone) ? BaseRouter.CUSTOMER_SERVER_PHONE : callPhone;
        DialogUtil.getInstance().showDialogTips(activity, "客服电话", phone, "拨打电话", new DialogUtil.DialogBack() {
            @Override
            public void clickOK() {
                BaseRouter.callCustomerServer(activity, phone);
            }

            @Override
            public void clickNO() {
            }
        });
    }


    /**
     * 客服电话
     */
    public static void callCustomerServer(Activity activity, String callPhone) {
        if (TextUtils.isEmpty(callPhone)) {
            Toast.makeText(activity, "电话号码不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task, separate from this app's back
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
