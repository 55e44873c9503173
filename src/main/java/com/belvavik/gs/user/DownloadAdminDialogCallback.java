/*
 * When the download dialog is confirmed, opens a fixed web page through whatever app handles VIEW
 * intents. Cancelling does nothing.
 */
package com.belvavik.gs.user;

import android.content.Intent;
import android.net.Uri;

import com.belvavik.gs.util.DialogUtil;

class DownloadAdminDialogCallback implements DialogUtil.DialogBack {
    final DownloadAdminClickListener parentListener;

    DownloadAdminDialogCallback(DownloadAdminClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void clickOK() {
        Uri uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.interheart.hlgy");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // The fragment is reached through the listener that built this callback. This call is not
        // covered by that listener's try/catch, because it runs only when the button is pressed.
        this.parentListener.fragment.startActivity(intent);
    }

    @Override
    public void clickNO() {
    }
}
