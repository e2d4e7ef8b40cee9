package com.sysavex.rnting.bean;

/**
 * 根据车牌查询待支付订单: data is the id of the order still to be paid for the car, as text.
 */
public class QueryToPayOrderIdByCarNumberBean extends NormalResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
