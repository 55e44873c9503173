/*
 * Settings page: binds its title and logout views, then routes each tapped row to what it opens.
 * Forward navigation starts the target page and then calls Util.changeViewInAnim. Clearing the
 * cache empties Fresco's image pipeline without leaving the page. Logging out opens a confirmation
 * dialog that is handed a LogoutConfirmListener holding this activity.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;

/**
 * 设置: the user's info, the login and trade passwords, addresses, the agreement, the image cache
 * and log out.
 */
public class SetActivity extends TranSlucentActivity {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Starts the page with no extras; unlike SetWithdrawalActivity.startActivity it does not call
     * Util.changeViewInAnim, so callers apply any transition themselves.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SetActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Must follow setContentView, since binding looks the views up in the inflated layout;
        // until it runs commonTitleText and tvLogout are null.
        ButterKnife.bind(this);
        commonTitleText.setText("设置");
    }

    /**
     * Each listed id arrives here, and an id with no case below does nothing. Starters such as
     * UserInfoActivity.startActivity add no animation, so each navigating case calls
     * Util.changeViewInAnim right after starting the page.
     */
    @OnClick({R.id.back_img, R.id.rel_user_info, R.id.rel_login_pswd, R.id.rel_trade_pswd, R.id.rel_address,
            R.id.rel_agreement, R.id.rel_clear_cache, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.rel_user_info:
                UserInfoActivity.startActivity(this);
                Util.changeViewInAnim(this);
                break;
            case R.id.rel_login_pswd:
                ChangLoginPswdActivity.startActivity(this);
                Util.changeViewInAnim(this);
                break;
            case R.id.rel_trade_pswd:
                ChangTradePswdActivity.startActivity(this);
                Util.changeViewInAnim(this);
                break;
            case R.id.rel_address:
                AddressListActivity.startInstance(this, -1, false, 0);
                Util.changeViewInAnim(this);
                break;
            case R.id.rel_agreement:
                WebContentActivity.startActivity(this, "用户协议和隐私政策", "2", "10", null);
                Util.changeViewInAnim(this);
                break;
            case R.id.rel_clear_cache:
                // Clears Fresco's memory and disk image caches; the page stays open and only a
                // toast confirms it.
                Fresco.getImagePipeline().clearCaches();
                Util.showToast(this, "缓存已清除");
                break;
            case R.id.tv_logout:
                DialogUtil.showPublicDialog(this, "提示", "取消", "退出", "确定要退出登录吗？", true,
                        new LogoutConfirmListener(this));
                break;
        }
    }
}
