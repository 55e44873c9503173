/*
 * Runnable run on the UI thread that toasts an image error picked by code: 1 for the hand-held ID
 * card photo, 2 for the front, 3 for the back.
 */
package com.belvavik.gs.user;

import com.belvavik.gs.util.Util;

class IdCardImageErrorToast implements Runnable {

    final OpenAcountImageHandler owner;
    final int code;

    IdCardImageErrorToast(OpenAcountImageHandler owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        // The code is the arg1 image number from OpenAcountImageHandler; any value other than 1, 2
        // or 3 shows no toast.
        if (code == 1) {
            Util.showToast(owner.activity, "手持身份证图片不存在或者异常,请替换后重新上传");
        } else if (code == 2) {
            Util.showToast(owner.activity, "身份证正面图片不存在或者异常,请替换后重新上传");
        } else if (code == 3) {
            Util.showToast(owner.activity, "身份证背面图片不存在或者异常,请替换后重新上传");
        }
    }
}
