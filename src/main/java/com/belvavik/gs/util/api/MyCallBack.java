package com.belvavik.gs.util.api;

import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns Retrofit's answer into onSuc for a body with code "0", and into onFail for any other
 * code (with the server's msg), an HTTP error or a network failure (code -1). Cancelled calls
 * report nothing.
 */
public abstract class MyCallBack<T> implements Callback<T> {
    /**
     * Code given to onFail when no answer came.
     */
    private static final int NETWORK_ERROR = -1;

    public abstract void onSuc(Response<T> response);

    public abstract void onFail(int code, String msg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (call.isCanceled()) {
            return;
        }
        T body = response.body();
        if (!response.isSuccessful() || !(body instanceof ObjModeBean)) {
            onFail(response.code(), response.message());
            return;
        }
        ObjModeBean bean = (ObjModeBean) body;
        if ("0".equals(bean.getCode())) {
            onSuc(response);
            return;
        }
        int code;
        try {
            code = Integer.parseInt(bean.getCode());
        } catch (NumberFormatException e) {
            code = NETWORK_ERROR;
        }
        onFail(code, bean.getMsg());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        onFail(NETWORK_ERROR, "网络连接失败");
    }
}
