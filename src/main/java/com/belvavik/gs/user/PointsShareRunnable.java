/*
 * Fetches the cover image, turns it into a thumbnail byte array and sends a mini-program share for
 * the fragment's activity. The fragment's sharing flag is set while this runs. Any failure shows a
 * toast. Whatever the outcome, the flag is cleared and the dialog held by DialogUtil's instance is
 * dismissed.
 */
package com.belvavik.gs.user;

import android.graphics.Bitmap;

import com.belvavik.gs.bean.ShareInfo;
import com.belvavik.gs.share.ShareHelper;
import com.belvavik.gs.util.BitmapUtil;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.Util;

class PointsShareRunnable implements Runnable {
    final UserFragment fragment;
    final ShareInfo info;

    PointsShareRunnable(
            UserFragment fragment, ShareInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void run() {
        try {
            this.fragment.sharing = true;
            Bitmap bitmap = BitmapUtil.returnBitmap(this.info.getCoverUrl());
            byte[] thumBuf;
            // With no bitmap, the share still goes out with an empty thumbnail instead of failing.
            if (bitmap != null) {
                thumBuf = BitmapUtil.compressImageForBytesBySize(bitmap, 128);
            } else {
                thumBuf = new byte[0];
            }
            // A null URL makes trim() throw, which lands in the catch and shows the failure toast.
            ShareHelper.shareMiniProgram(this.fragment.getActivity(), this.info.getJifenUrl().trim(), this.info.getWxproUrl().trim(), this.info.getContent(), this.info.getTitle(), thumBuf);
        } catch (Exception e) {
            e.printStackTrace();
            Util.showToast(this.fragment.getActivity(), "积分赠送失败");
        } finally {
            // Runs on success and failure alike, so sharing never stays true once run() returns.
            this.fragment.sharing = false;
            DialogUtil.getInstance().dismissDialog();
        }
    }
}
