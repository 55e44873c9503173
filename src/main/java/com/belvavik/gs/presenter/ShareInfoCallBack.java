/*
 * Hands the share info from UserPresenter.loadShareInfo to the user fragment under result code 3,
 * after code 1 for user info and code 2 for banners. Failures are forwarded unchanged, and nothing
 * is delivered once detachView has cleared the fragment.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.ShareInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ShareInfoCallBack extends MyCallBack<ObjModeBean<ShareInfo>> {
    final UserPresenter presenter;
    ShareInfoCallBack(UserPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<ShareInfo>> result) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataOKWithCode(3, result.body());
    }

    @Override
    public void onFail(int error, String message) {
        if (presenter.fragment != null)
            presenter.fragment.loadDataFailureWithCode(error, message);
    }
}
