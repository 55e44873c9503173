/*
 * Handles the "product" choice in the host-selection dialog: it checks its radio button, saves
 * "product" under the "host_setting" preference, applies it through HostConfig.setHost and
 * dismisses the dialog.
 */
package com.belvavik.gs.user;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import com.belvavik.gs.util.SharePrefenceUtil;
import com.belvavik.gs.util.api.HostConfig;

class LoginHostProductListener  implements View.OnClickListener {
    private final LoginActivity activity;
    private final RadioButton button;
    private final AlertDialog dialog;

    LoginHostProductListener(LoginActivity activity, RadioButton button, AlertDialog dialog) {
        this.activity = activity;
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        button.setChecked(true);
        // The preference write makes the choice last across restarts; setHost takes effect for the
        // running app immediately.
        SharePrefenceUtil.setValue(activity.mContext, "host_setting", "product");
        HostConfig.setHost("product");
        dialog.dismiss();
    }
}
