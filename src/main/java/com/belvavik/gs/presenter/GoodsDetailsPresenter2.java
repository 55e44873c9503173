/*
 * Sends the requests behind the goods detail screen: loading details, collecting, removing a
 * collect entry and changing the cart. Each reply goes to GoodsHotDetailsActivity through its own
 * callback class. Each method builds a parameter map, wraps it in a Request with the activity and
 * app key, creates a Retrofit call through ApiAdapter and enqueues it. It keeps the call in a
 * field so detachView can cancel it. The callbacks read the package-private activity field, so
 * clearing that field on detach is what silences replies that arrive late.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddShopCarBean;
import com.belvavik.gs.bean.HotGoodsDetails;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.goods.GoodsHotDetailsActivity;
import com.belvavik.gs.user.LoginActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailsPresenter2 implements IPresenter {
    /**
     * Package-private so the callback classes in this package can read it; detachView sets it to
     * null, and every callback checks for null before delivering.
     */
    GoodsHotDetailsActivity activity;
    /**
     * There is one field per request kind; a new request of the same kind replaces the reference,
     * so detachView cancels only the latest call of each kind.
     */
    private retrofit2.Call<ObjModeBean<HotGoodsDetails>> detailsCall;
    private retrofit2.Call<ObjModeBean> delCollectCall;
    private retrofit2.Call<ObjModeBean<AddShopCarBean>> bucketCall;
    private retrofit2.Call<ObjModeBean<HotGoodsDetails>> collectCall;

    public GoodsDetailsPresenter2(IObjModeView v) {
        setView(v);
    }

    @Override
    public void attachView(Object v) {
        setView((IObjModeView) v);
    }

    public void setView(IObjModeView v) {
        // attachView first casts to IObjModeView; this second cast throws ClassCastException if
        // the view is not a GoodsHotDetailsActivity.
        this.activity = (GoodsHotDetailsActivity) v;
    }

    @Override
    public void detachView() {
        // Each call field stays null until its first request, hence the null checks.
        if (detailsCall != null) detailsCall.cancel();
        if (delCollectCall != null) delCollectCall.cancel();
        if (bucketCall != null) bucketCall.cancel();
        if (collectCall != null) collectCall.cancel();
        activity = null;
    }

    public void loadDetails(String gId) {
        Map map = new HashMap();
        SignInfo user = Util.getCurrentUser();
        // memId is sent as a string and only for a logged-in user, so details still load without a
        // login.
        if (user != null) map.put("memId", user.getUid() + "");
        map.put("gId", gId);
        Request request = new Request<>(activity, "YOUR_APP_KEY", map);
        detailsCall = ApiAdapter.create(ApiManager.class).getGoodsDetails((request));
        detailsCall.enqueue(new GoodsDetailsCallback(this));
    }

    public void collect(int position, String gId, int oper) {
        SignInfo user = Util.getCurrentUser();
        // Without a logged-in user the login screen opens and no request is sent; the callback is
        // never created.
        if (user == null) {
            LoginActivity.startActivity(activity);
            return;
        }
        Map map = new HashMap();
        // The user id goes under memberId here, unlike loadDetails, which uses memId; oper is sent
        // as a string.
        map.put("memberId", String.valueOf(user.getUid()));
        map.put("gId", gId);
        map.put("oper", String.valueOf(oper));
        Request request = new Request<>(activity, "YOUR_APP_KEY", map);
        collectCall = ApiAdapter.create(ApiManager.class).doCollect((request));
        collectCall.enqueue(new CollectCallback(this, position));
    }

    /**
     * Removes a collect entry by its id, not by goods id; DelCollectCallback echoes the position
     * back on both outcomes.
     */
    public void delCollect3(int position, int id) {
        SignInfo user = Util.getCurrentUser();
        if (user == null) {
            LoginActivity.startActivity(activity);
            return;
        }
        Map map = new HashMap();
        map.put("id", id);
        Request request = new Request<>(activity, "YOUR_APP_KEY", map);
        delCollectCall = ApiAdapter.create(ApiManager.class).delCollect((request));
        delCollectCall.enqueue(new DelCollectCallback(this, position));
    }

    public void operBucket2(int position, String gId, int pId, int count) {
        SignInfo user = Util.getCurrentUser();
        // Unlike collect and delCollect3, a missing user returns silently without opening the
        // login screen.
        if (user == null) return;
        Map map = new HashMap();
        // The values go in with their raw types (int uid, pId and count), not as strings as in
        // collect.
        map.put("memId", user.getUid());
        map.put("gId", gId);
        map.put("pId", pId);
        map.put("count", count);
        Request request = new Request<>(activity, "YOUR_APP_KEY", map);
        bucketCall = ApiAdapter.create(ApiManager.class).operBucket(request);
        bucketCall.enqueue(new OperBucketCallback(this, position));
    }
}
