/*
 * Reads a payment result from the intent extra from_bankabc_param and closes at once. A success
 * status is posted on the default EventBus as a PayABCBean; any other outcome shows a short
 * failure toast.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sysavex.rnting.bean.PayABCBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends AppCompatActivity {
    /**
     * Splits on & and then on =, keeping only the first two pieces. For example,
     * "STT=0000&x=1=2&flag" yields STT→0000, x→1 and flag→"", while an empty segment such as the
     * one between && is skipped. A null or empty string returns an empty map.
     */
    public static Map<String, String> parseQueryParams(String queryStr) {
        Map<String, String> map = new HashMap<>();
        if (queryStr == null || TextUtils.isEmpty(queryStr)) {
            return map;
        }
        for (String param : queryStr.split("[&]")) {
            String[] split = param.split("[=]");
            if (split.length > 1) {
                map.put(split[0], split[1]);
            } else if (!split[0].isEmpty()) {
                map.put(split[0], "");
            }
        }
        return map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView viewById = findViewById(R.id.tv_account);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an STT of 0000, ignoring case, counts as success. A missing extra, missing key or
        // empty value all reach the same failure toast, and finish runs in every case.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from_bankabc_param"))) {
            Map<String, String> parseQueryParams = parseQueryParams(getIntent().getStringExtra("from_bankabc_param"));
            if (parseQueryParams.containsKey("STT")) {
                if (TextUtils.isEmpty(parseQueryParams.get("STT"))) {
                    Toast.makeText(this, "支付失败", 0).show();
                } else if ("0000".equalsIgnoreCase(parseQueryParams.get("STT"))) {
                    EventBus.getDefault().post(new PayABCBean("PayABCBean"));
                } else {
                    Toast.makeText(this, "支付失败", 0).show();
                }
            } else {
                Toast.makeText(this, "支付失败", 0).show();
            }
        } else {
            Toast.makeText(this, "支付失败", 0).show();
        }
        finish();
    }
}
