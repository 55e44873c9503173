package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;

/**
 * 我的补贴: the subsidy count that the user page shows, from the signed-in member as last loaded.
 */
public class MyBuTieActivity extends TranSlucentActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyBuTieActivity.class));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_butie);
        ((TextView) findViewById(R.id.common_title_text)).setText("我的补贴");
        SignInfo signInfo = Util.getCurrentUser();
        ((TextView) findViewById(R.id.tv_butie_num)).setText(String.valueOf(signInfo == null ? 0 : signInfo.getCouponCount()));
    }
}
