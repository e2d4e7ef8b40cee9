/*
 * Maps the reply to creating a park card order: the status from NormalResponse, plus data holding
 * the order id and fee needed to start payment.
 */
package com.sysavex.rnting.bean;

/**
 * 创建车场卡订单: the park card order created for payment.
 */
public class CreateCardCoupons extends NormalResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The card order; orderFee is in fen.
     */
    public static class DataBean {
        private String orderId;
        /**
         * orderFee is text in fen, so "9000" must be parsed and divided by 100 to show 90.00.
         */
        private String orderFee;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderFee() {
            return orderFee;
        }

        public void setOrderFee(String orderFee) {
            this.orderFee = orderFee;
        }
    }
}
