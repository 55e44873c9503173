package com.belvavik.gs.user;

import android.app.Activity;

/**
 * 我的补贴: the user page's 补贴 counts the member's coupons, and opens their list.
 */
public class MyBuTieActivity {

    public static void startActivity(Activity activity) {
        MyCouponListActivity.startActivity(activity);
    }
}
