/*
 * Carries the bank payment page as a single string in data, on top of the common response code and
 * message.
 */
package com.sysavex.rnting.bean;

/**
 * Answer to a bank H5 payment request: data is the payment page content or address.
 */
public class BankH5PayBean extends NormalResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
