package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

/**
 * Stand-in for the UnionPay payment plugin's UPPayAssistEx (a payment app that can't be had here):
 * startPay opens the stand-in PayActivity for result (request code 10, as the plugin does), which
 * answers "cancel" unless a test called answerNextPayWith first. A caller that is no Activity gets
 * PLUGIN_NOT_FOUND.
 */
public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    /** Stand-in only: the pay_result of the next payment ("success", "fail" or "cancel"). */
    public static void answerNextPayWith(String payResult) {
        PayActivity.nextPayResult = payResult;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            return PLUGIN_NOT_FOUND;
        }
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("tn", orderInfo);
        intent.putExtra("mode", mode);
        ((Activity) context).startActivityForResult(intent, 10);
        return PLUGIN_VALID;
    }
}
