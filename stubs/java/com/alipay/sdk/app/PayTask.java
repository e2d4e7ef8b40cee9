package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (a payment app that can't be had here): payV2 pays nothing
 * and answers "6001" (the user cancelled), unless a test called answerNextPayWith first; that
 * answer serves one payment. A payment answered "9000" is told to the merchant's server as Alipay's
 * server does: the order's fields with trade_status TRADE_SUCCESS, POSTed as a form to the
 * notify_url that the order names.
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

    /**
     * The SDK shows Alipay or its pay page and blocks the calling thread until the payment ends.
     * Here nothing is shown, and activity and showPayLoading go unused.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", nextResultStatus != null ? nextResultStatus : "6001");
        answer.put("result", nextResult != null ? nextResult : "");
        answer.put("memo", nextResultStatus != null ? "" : "用户取消");
        nextResultStatus = null;
        nextResult = null;
        // The notice is POSTed on the caller's thread before payV2 returns. Alipay's server sends
        // its notice apart from the answer the app gets.
        if ("9000".equals(answer.get("resultStatus"))) notice(orderInfo);
        return answer;
    }

    /** The order's fields ("k=v" or the older 'k="v"', joined by "&"), less its sign, to its notify_url. */
    private static void notice(String orderInfo) {
        try {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String pair : orderInfo.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) fields.put(kv[0], URLDecoder.decode(kv[1].replaceAll("^\"|\"$", ""), "UTF-8"));
            }
            String notifyUrl = fields.remove("notify_url");
            if (notifyUrl == null) return;
            // The order's sign is dropped and no new one is added, while each notice from Alipay
            // carries Alipay's own signature.
            fields.remove("sign");
            fields.put("trade_status", "TRADE_SUCCESS");
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                form.append(form.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            HttpURLConnection http = (HttpURLConnection) new URL(notifyUrl).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            http.getResponseCode();
            http.disconnect();
        } catch (IOException e) {
            // the merchant's server is not reached: it learns nothing, as with the real notice
        }
    }
}
