/*
 * Turns the raw Alipay result map posted by PayRunnable into one of AliPayHelper's three result
 * codes and passes it to the listener. This runs on the thread whose Looper the handler was
 * created on. Messages whose what is not 1 are ignored.
 */
package com.belvavik.gs.shoppingcart;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.belvavik.gs.bean.PayResult;
import com.teyou.commonlib.util.LogUtil;

import java.util.Map;

/**
 * 支付结果获取+判断
 */
@SuppressWarnings("unchecked")
class PayHandler extends Handler {
    final AliPayHelper helper;
    final AliPayHelper.PayResultListener callback;

    PayHandler(AliPayHelper helper, AliPayHelper.PayResultListener callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 支付结果消息
            case 1:
                // msg.obj must be the Map<String, String> from PayTask.payV2; any non-Map object
                // throws ClassCastException here.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 获取交易状态码，具体状态代码请参看文档
                String status = payResult.getResult();
                status = payResult.getResultStatus();
                LogUtil.getInstance().e("支付宝的状态" + payResult.toString());
                // Examples: "9000" or "8000" give RESULT_SUCCESS (0), "6001" gives RESULT_CANCELED
                // (-2), and null or any other status gives RESULT_FAILURE (-1). TextUtils.equals
                // accepts a null status.
                int code;
                // resultStatus 为“9000”或“8000”时视为支付成功
                if (TextUtils.equals(status, "9000") || TextUtils.equals(status, "8000")) {
                    code = AliPayHelper.RESULT_SUCCESS;
                } else {
                    if (TextUtils.equals(status, "6001")) {
                        code = AliPayHelper.RESULT_CANCELED;// 用户中途取消
                    } else {
                        code = AliPayHelper.RESULT_FAILURE;// 其它返回
                    }
                }
                // Called once per result message, synchronously inside handleMessage, after the
                // result has been logged.
                callback.onAliPayResult(code);
                break;
            default:
                break;
        }
    }
}
