/*
 * Fetches what the user fragment shows: red notices, sign-in info, a banner and share info, each
 * through its own ApiManager call and callback. Results reach the fragment by result code (1 for
 * info, 2 for banner, 3 for share info) or, for red notices, through showData. detachView cancels
 * all four stored calls and clears fragment, which each callback checks before delivering.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.RedNoticeBean;
import com.belvavik.gs.bean.ShareInfo;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.UserFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPresenter implements IPresenter {

    /**
     * Package-private so the callbacks can reach it. Because of setView's cast, only a
     * UserFragment may be attached.
     */
    UserFragment fragment;
    private retrofit2.Call<ObjModeBean<List<RedNoticeBean>>> redNoticeCall;
    private retrofit2.Call<ObjModeBean<SignInfo>> infoCall;
    private retrofit2.Call<ObjModeBean<List<BannerBean>>> bannerCall;
    private retrofit2.Call<ObjModeBean<ShareInfo>> shareInfoCall;
    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    public UserPresenter(IObjModeView v) {
        setView(v);
    }

    public void setView(IObjModeView view) {
        fragment = (UserFragment) view;
    }

    @Override
    public void detachView() {
        if (redNoticeCall != null)
            redNoticeCall.cancel();
        if (infoCall != null)
            infoCall.cancel();
        if (bannerCall != null)
            bannerCall.cancel();
        if (shareInfoCall != null)
            shareInfoCall.cancel();
        fragment = null;
    }

    /**
     * A null user skips the request entirely, so the fragment receives neither data nor a failure
     * callback.
     */
    public void loadRedNotice(SignInfo currentUser) {
        if (currentUser == null)
            return;
        Map<String, Object> map = new HashMap<>();
        // memId is sent as a string built by concatenating with "", whereas loadUserInfo sends the
        // raw getUid value.
        map.put("memId", "" + currentUser.getUid());
        // The fragment's host activity is passed to the request; getActivity returns null while
        // the fragment is not attached, and that null is passed on.
        Request<Map<String, Object>> request = new Request<>(fragment.getActivity(), "YOUR_REQUEST_KEY", map);
        redNoticeCall = ApiAdapter.create(ApiManager.class).red_notice(request);
        redNoticeCall.enqueue(new RedNoticeCallBack(this));
    }

    public void loadUserInfo(SignInfo currentUser) {
        if (currentUser == null)
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("memId", currentUser.getUid());
        Request<Map<String, Object>> request = new Request<>(fragment.getActivity(), "YOUR_REQUEST_KEY", map);
        infoCall = ApiAdapter.create(ApiManager.class).info(request);
        infoCall.enqueue(new InfoCallBack(this));
    }
    /**
     * memId is added only when a user is signed in, so the request still goes out without one. The
     * place argument goes under the key "palce", and pi and ps are both fixed at 1.
     */
    public void loadBanner(int place) {
        Map<String, Object> params = new HashMap<>();
        SignInfo currentUser = Util.getCurrentUser();
        if (currentUser != null)
            params.put("memId", currentUser.getUid());
        params.put("palce", place);
        params.put("pi", 1);
        params.put("ps", 1);
        Request<Map<String, Object>> request = new Request<>(fragment.getActivity(), "YOUR_REQUEST_KEY", params);
        bannerCall = ApiAdapter.create(ApiManager.class).getBanner(request);
        bannerCall.enqueue(new BannerCallBack(this));
    }
    /**
     * As in loadBanner, memId is omitted when no user is signed in, and the request is still sent.
     */
    public void loadShareInfo() {
        Map<String, Object> params = new HashMap<>();
        SignInfo currentUser = Util.getCurrentUser();
        if (currentUser != null)
            params.put("memId", currentUser.getUid());
        Request<Map<String, Object>> request = new Request<>(fragment.getActivity(), "YOUR_REQUEST_KEY", params);
        shareInfoCall = ApiAdapter.create(ApiManager.class).getJifenShareInfo(request);
        shareInfoCall.enqueue(new ShareInfoCallBack(this));
    }
}
