/*
 * Sends the address save and delete requests for an AddAddressActivity, and keeps each pending
 * retrofit call so that detachView can cancel it. Each request wraps a parameter map in a Request
 * built from the activity and a key string. The call is then enqueued with a callback that is
 * given this presenter.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.user.AddAddressActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class AddAddressPresenter implements IPresenter{

    /**
     * Assigned only through setView, whose cast makes any view other than an AddAddressActivity
     * fail with a ClassCastException.
     */
    AddAddressActivity activity;

    public AddAddressPresenter(IObjModeView view) {
        setView(view);
    }

    @Override
    public void attachView(Object view) {
        setView((IObjModeView)view);
    }

    public void setView(IObjModeView view) {
        this.activity= (AddAddressActivity) view;
    }

    @Override
    public void detachView() {

        // The null checks cover a presenter that never sent one of the two requests.
        if (addCall!=null){
            addCall.cancel();
        }
        if (deleteCall!=null){
            deleteCall.cancel();
        }
    }

    /**
     * Holds only the latest save call, so a second addAddress made before the first finishes
     * replaces the reference and only the newer call can be cancelled.
     */
    private retrofit2.Call<ObjModeBean> addCall;//新增和修改,都是调用一个接口

    public void addAddress(boolean isEdit,Map<String,Object> map){
        // The caller's map is sent as the request body exactly as given.
        Request<Map<String,Object>> request = new Request<>(activity, "YOUR_ENCRYPT_KEY",map);
        if (isEdit)
            addCall = ApiAdapter.create(ApiManager.class).add_address(request);
        else
            addCall = ApiAdapter.create(ApiManager.class).add_address(request);
        addCall.enqueue(new GenericCallBack(this));
    }


    private retrofit2.Call<ObjModeBean<Object>> deleteCall;
    public void deleteAddress(int id){
        // With no signed-in user the method returns without sending anything, and no callback
        // runs.
        if (Util.getCurrentUser()==null) return;

        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        Request<Map<String,Object>> request = new Request<>(activity, "YOUR_ENCRYPT_KEY",map);
        deleteCall = ApiAdapter.create(ApiManager.class).addressDel(request);
        deleteCall.enqueue(new ObjectCallback(this));
    }

}
