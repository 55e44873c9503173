/*
 * Shows a confirm dialog asking whether to download the admin client when the view is clicked.
 * Confirming is handled by a DownloadAdminDialogCallback, which keeps this listener to reach the
 * fragment.
 */
package com.belvavik.gs.user;

import android.view.View;

import com.belvavik.gs.util.DialogUtil;

class DownloadAdminClickListener implements View.OnClickListener {
    final UserFragment fragment;

    DownloadAdminClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only showing the dialog is guarded here. The confirm action runs later in the callback,
        // outside this catch.
        try {
            DialogUtil.showPublicDialog(this.fragment.getActivity(),
                    "温馨提示", "取消", "确定",
                    "下载示例商城管理端？", true,
                    new DownloadAdminDialogCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
