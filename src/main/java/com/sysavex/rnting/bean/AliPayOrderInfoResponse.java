/*
 * Wraps, in data, the order string the payment SDK needs, beside the common code and message of
 * NormalResponse.
 */
package com.sysavex.rnting.bean;

/**
 * Answer to an Alipay (or other app-pay) order request: data is the signed order string
 * handed to the payment SDK.
 */
public class AliPayOrderInfoResponse extends NormalResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
