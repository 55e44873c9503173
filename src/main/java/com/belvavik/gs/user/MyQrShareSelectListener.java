/*
 * Acts on the QR screen's share dialog choice: position 0 opens the share ad URL in a WebActivity,
 * position 1 calls shareToOthers, and any other position does nothing.
 */
package com.belvavik.gs.user;

import com.belvavik.gs.WebActivity;
import com.belvavik.gs.util.DialogUtil;

class MyQrShareSelectListener implements DialogUtil.OnItemSelect {

    final MyQrActivity activity;

    MyQrShareSelectListener(MyQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            WebActivity.startInstance(activity, activity.shareInfo.getShareAdUrl(), "分享推广码");
        } else if (position == 1) {
            activity.shareToOthers();
        }
    }
}
