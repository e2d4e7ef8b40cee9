package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (a payment app that can't be had here): payV2 pays nothing
 * and answers "6001" (the user cancelled), unless a test called answerNextPayWith first; that
 * answer serves one payment.
 */
public class PayTask {
    private static String nextResultStatus;
    private static String nextResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Stand-in only: the answer of the next payV2, e.g. "9000" and the signed result a test made. */
    public static void answerNextPayWith(String resultStatus, String result) {
        nextResultStatus = resultStatus;
        nextResult = result;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", nextResultStatus != null ? nextResultStatus : "6001");
        answer.put("result", nextResult != null ? nextResult : "");
        answer.put("memo", nextResultStatus != null ? "" : "用户取消");
        nextResultStatus = null;
        nextResult = null;
        return answer;
    }
}
