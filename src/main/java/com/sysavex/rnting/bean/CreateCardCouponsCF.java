/*
 * Maps the order reply for a card purchase or recharge. A caller reads the status from
 * NormalResponse, then orderId and orderActFee from data, which is null until set.
 */
package com.sysavex.rnting.bean;

/**
 * Answer to a card purchase or card recharge: the order created for it and the amount to pay.
 */
public class CreateCardCouponsCF extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The created order. orderActFee is the amount actually charged, as text.
     */
    public static class DataBean {
        private String orderId;
        /**
         * orderActFee is kept as text, so a caller must parse it before comparing or adding
         * amounts.
         */
        private String orderActFee;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderActFee() {
            return orderActFee;
        }

        public void setOrderActFee(String orderActFee) {
            this.orderActFee = orderActFee;
        }
    }
}
