/*
 * Builds the order as key="value" pairs joined by &, runs the Alipay SDK's payV2 on a new thread,
 * and maps its resultStatus to a toast on the UI thread. Only status 9000 finishes the activity.
 * The same Activity serves the payment task and the result handling.
 */
package com.sysavex.rnting.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.sysavex.rnting.Config;

import java.util.Map;

/**
 * Alipay payment of the old screens: hands the order (its id, subject, body, amount in yuan and the
 * kind of payment, "00" an order, "01" a reservation) to the Alipay app and tells how it ended;
 * the paid screen closes. The server learns of a payment from Alipay's own notice, which goes to
 * the notify address that the order names, beside the old server's request address.
 */
public class Pay {
    /**
     * Keeps the server address up to and including its last slash and appends alipay. With no
     * slash, lastIndexOf is -1 and the result is just alipay.
     */
    static final String NOTIFY_URL = Config.SERVER_URL.substring(0, Config.SERVER_URL.lastIndexOf('/') + 1) + "alipay";

    public static void Alipay(final Activity activity, String outTradeNo, String subject, String body,
            String price, String type) {
        // price is text in yuan, for example "0.01", and type travels as passback_params so that
        // it comes back with Alipay's notice.
        final String orderInfo = "out_trade_no=\"" + outTradeNo + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + price + "\"&passback_params=\"" + type + "\"&notify_url=\"" + NOTIFY_URL + "\"";
        // payV2 blocks until the payment ends, so it runs on its own thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            activity.runOnUiThread(() -> {
                // result.get gives null when the SDK returns no status. Null matches none of the
                // codes, so it shows the failure toast.
                String resultStatus = result.get("resultStatus");
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.equals(resultStatus, "6001")) {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
}
