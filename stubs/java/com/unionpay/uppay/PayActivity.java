package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the UnionPay payment plugin's PayActivity: it shows nothing and returns at once
 * with extra "pay_result": "cancel", or the answer a test gave to UPPayAssistEx.answerNextPayWith
 * (that answer serves one payment).
 */
public class PayActivity extends Activity {
    public static String nextPayResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payResult = nextPayResult != null ? nextPayResult : "cancel";
        nextPayResult = null;
        setResult(RESULT_OK, new Intent().putExtra("pay_result", payResult));
        finish();
    }
}
