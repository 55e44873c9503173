/*
 * A long press on a login-screen control opens the host-selection dialog through showHostDialog.
 */
package com.belvavik.gs.user;

import android.view.View;

/**
 * 登录界面控件长按点击事件监听
 */
class LoginLongClickListener implements View.OnLongClickListener {
    private final LoginActivity activity;

    LoginLongClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.showHostDialog();
        // Returning false leaves the long press unconsumed, so Android may still treat the release
        // as an ordinary click.
        return false;
    }
}
