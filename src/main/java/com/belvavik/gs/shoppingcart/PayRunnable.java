/*
 * Runs on the thread that AliPayHelper.pay starts. It calls PayTask.payV2 with the helper's
 * activity and the order string, which blocks until Alipay returns. It then posts the result map
 * as message 1 to the helper's handler, so the map is handled on that handler's thread.
 */
package com.belvavik.gs.shoppingcart;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
    final AliPayHelper helper;
    final String orderInfo;

    PayRunnable(AliPayHelper helper, String orderInfo) {
        this.helper = helper;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(helper.activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // The what value 1 matches the only case PayHandler handles; the map travels in obj.
        Message msg = new Message();
        // 支付结果消息
        msg.what = 1;
        msg.obj = result;
        helper.handler.sendMessage(msg);
    }
}
