/*
 * Starts an Alipay payment off the main thread and reports its outcome to a listener as one of
 * three int codes. pay hands the given string to a PayRunnable on a new thread. That runnable
 * reads this helper's activity and handler fields, runs the SDK call and posts the raw result map
 * to the PayHandler built in the constructor. PayHandler maps the status to a code and calls the
 * listener. The helper must be constructed on a thread with a Looper, normally the UI thread,
 * because the Handler binds to the constructing thread's Looper and the callback then runs there.
 */
package com.belvavik.gs.shoppingcart;

import android.app.Activity;
import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 阿里支付帮助类
 */
public class AliPayHelper {
    /**
     * Codes passed to PayResultListener.onAliPayResult; PayHandler picks exactly one per payment
     * result.
     */
    public static final int RESULT_SUCCESS = 0, RESULT_FAILURE = -1, RESULT_CANCELED = -2;
    // 商户PID
    public static final String PARTNER = "";
    // 商户收款账号
    public static final String SELLER_ID = "";
    // 商户私钥，pkcs8格式
    public static final String RSA_PRIVATE = "";
    /**
     * Same value as the what field PayRunnable sets and the only case PayHandler switches on.
     */
    private static final int MSG_PAY_RESULT = 1;
    /**
     * Both fields are read by PayRunnable on its worker thread: activity to build the PayTask,
     * handler to post the result back.
     */
    Activity activity;
    Handler handler;

    public AliPayHelper(Activity activity, final PayResultListener callback) {
        this.activity = activity;
        handler = new PayHandler(this, callback);
    }

    /**
     * Returns at once; the string goes unchanged to PayTask.payV2 as the order info, and the
     * result arrives later through the listener. Each call starts a new thread.
     */
    public void pay(String url) {
        Runnable payRunnable = new PayRunnable(this, url);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 创建订单信息
     *
     * @param subject 商品名称
     * @param body    商品详情
     * @param price   商品金额
     */
    private String buildOrderInfo(String subject, String body, String price) {
        // Pairs are written as key="value" and joined by &; subject, body and price are appended
        // exactly as given.
        StringBuilder orderInfo = new StringBuilder();
        // 签约合作者身份ID
        orderInfo.append("partner=\"").append(PARTNER).append("\"");
        // 签约卖家支付宝账号
        orderInfo.append("&seller_id=\"").append(SELLER_ID).append("\"");
        // 商户网站唯一订单号
        orderInfo.append("&out_trade_no=\"").append(generateOutTradeNo()).append("\"");
        orderInfo.append("&subject=\"").append(subject).append("\"");
        orderInfo.append("&body=\"").append(body).append("\"");
        orderInfo.append("&total_fee=\"").append(price).append("\"");
        orderInfo.append("&notify_url=\"").append("http://notify.msp.hk/notify.htm").append("\"");
        orderInfo.append("&service=\"mobile.securitypay.pay\"");
        orderInfo.append("&payment_type=\"1\"");
        orderInfo.append("&_input_charset=\"utf-8\"");
        orderInfo.append("&it_b_pay=\"30m\"");
        orderInfo.append("&return_url=\"m.alipay.com\"");
        return orderInfo.toString();
    }

    /**
     * 生成一个商户网站唯一订单号
     */
    private String generateOutTradeNo() {
        // The key is ten digits of month, day, hour, minute and second, followed by the decimal
        // text of a random int (which may start with '-'), then cut to 15 characters; e.g. a
        // 10-digit stamp plus 123456789 keeps the stamp and 12345.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    /**
     * 获取签名方式
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }

    private String sign(String content) {
        return "";
    }

    /**
     * Implemented by the caller and invoked on the handler's thread with RESULT_SUCCESS,
     * RESULT_CANCELED or RESULT_FAILURE.
     */
    public interface PayResultListener {
        void onAliPayResult(int result);
    }
}
