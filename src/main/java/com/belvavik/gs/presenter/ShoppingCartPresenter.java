/*
 * Issues the shopping cart's network requests for a ShoppingcartFragment: list, delete, quantity
 * change, single selection and choose all. Each request has its own callback, and every callback
 * reports back to the same fragment. The list result goes to showData. The others are told apart
 * by fixed codes: 1 for delete, 2 for quantity change, 3 for single choice and 4 for choose all.
 * Requests are enqueued asynchronously, so several can be pending at once. The call fields keep
 * the latest of each kind for detachView to cancel.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddShopCarBean;
import com.belvavik.gs.bean.ShoppGroupBean;
import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.shoppingcart.ShoppingcartFragment;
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

public class ShoppingCartPresenter implements IPresenter
{

    /**
     * Read directly by the callbacks in this package, which check it for null before each
     * delivery.
     */
    ShoppingcartFragment fragment;
    private retrofit2.Call<ObjModeBean<ShoppGroupBean>> bucketListCall;
    private retrofit2.Call<ObjModeBean<AddShopCarBean>> operCall;
    /**
     * Shared by the delete, single-choice and choose-all requests. Each of these replaces the
     * previous reference, so detachView can cancel only the last one started.
     */
    private retrofit2.Call<ObjModeBean> delCall;
    private retrofit2.Call<ObjModeBean> batchCall;

    @Override
    public void attachView(Object view)
    {
        bindView((IObjModeView) view);
    }

    public ShoppingCartPresenter(IObjModeView view)
    {
        bindView(view);
    }

    public void bindView(IObjModeView view)
    {
        this.fragment = (ShoppingcartFragment) view;
    }

    /**
     * 购物车列表。
     */
    public void loadBucketList(SignInfo signInfo)
    {
        Map<String, Object> map = new HashMap<String, Object>();
        // The member id comes from the SignInfo passed in. The other cart requests read it from
        // Util.getCurrentUser() instead.
        map.put("memId", signInfo.getUid());
        Request<Map<String, Object>> request = new Request<>(fragment.getActivity(), "YOUR_APP_ID", map);
        bucketListCall = ApiAdapter.create(ApiManager.class).getBucketList(request);
        bucketListCall.enqueue(new BucketListCallback(this));
    }

    //编辑--删除
    public void delBucket2(int gid)
    {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("bId", gid);
        // Util.getCurrentUser() must return a user, or getUid() throws NullPointerException.
        map.put("memId", Util.getCurrentUser().getUid());
        Request<Map<String, Object>> request = new Request<>(fragment.getContext(), "YOUR_APP_ID", map);
        delCall = ApiAdapter.create(ApiManager.class).delBucket(request);

        delCall.enqueue(new DelBucketCallback(this));
    }


    //修改商品数量
    public void operBucket3(String gId, int count, int pId, int bId)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("gId", gId);
        // A bId of -1 leaves the key out entirely. For example, operBucket3("g1", 2, 5, -1) sends
        // only gId, count, memId and pId.
        if (bId != -1)
        {
            map.put("bId", bId);
        }
        map.put("count", count);
        map.put("memId", Util.getCurrentUser().getUid());
        map.put("pId", pId);
        Request<Map<String, Object>> request = new Request<>(fragment.getContext(), "YOUR_APP_ID", map);
        operCall = ApiAdapter.create(ApiManager.class).operBucket(request);

        operCall.enqueue(new OperBucketCallback2(this));
    }

    //单选
    public void chooseGoods2(List<ShoppingCartBean> goodsTypeList)
    {
        // The list of cart items is sent as the whole request body, not wrapped in a map.
        Request<List<ShoppingCartBean>> request = new Request<>(fragment.getContext(), "YOUR_APP_ID", goodsTypeList);
        delCall = ApiAdapter.create(ApiManager.class).chooseGoods(request);
        delCall.enqueue(new ChooseGoodsCallback(this));
    }

    //全选
    public void chooseAllGoods2(int isChoose)
    {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("isChoose", isChoose);
        // The user id goes under "userId" here, while the other cart requests use "memId".
        map.put("userId", Util.getCurrentUser().getUid());
        Request<Map<String, Object>> request = new Request<>(fragment.getContext(), "YOUR_APP_ID", map);

        delCall = ApiAdapter.create(ApiManager.class).chooseAllGoods(request);
        delCall.enqueue(new ChooseAllGoodsCallback(this));
    }


    @Override
    public void detachView()
    {
        // Each pending call is cancelled and then nulled, so calling detachView again does
        // nothing.
        if (delCall != null)
        {
            delCall.cancel();
            delCall = null;
        }
        if (bucketListCall != null)
        {
            bucketListCall.cancel();
            bucketListCall = null;
        }
        if (batchCall != null)
        {
            batchCall.cancel();
            batchCall = null;
        }
        if (operCall != null)
        {
            operCall.cancel();
            operCall = null;
        }
    }
}
