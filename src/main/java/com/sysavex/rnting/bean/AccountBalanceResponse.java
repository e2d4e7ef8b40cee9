/*
 * Carries the balance query answer as an empty DataBean on top of the common response fields; data
 * stays null until setData is called.
 */
package com.sysavex.rnting.bean;

/**
 * 账户余额: the server's answer to the account balance query. Callers only pass the
 * DataBean on to the view, so no balance field is read from it yet.
 */
public class AccountBalanceResponse extends NormalResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The balance payload.
     */
    public static class DataBean {
    }
}
