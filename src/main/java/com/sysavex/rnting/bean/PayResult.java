/*
 * Copies two entries out of a string map into fields that only getters expose. There are no
 * setters, so a PayResult never changes after construction.
 */
package com.sysavex.rnting.bean;

import java.util.Map;

/**
 * Alipay SDK result, built from the map that PayTask.payV2 returns. resultStatus "9000" means
 * paid, "8000" pending confirmation, "6001" cancelled by the user.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    /**
     * Picks the "resultStatus" and "result" entries; a null map leaves both null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Walks every entry and keeps only the two known keys, ignoring the rest. For example,
        // {resultStatus=9000, memo=x} gives resultStatus "9000" and leaves result null.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
