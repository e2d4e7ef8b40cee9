/*
 * Holds the reply for a single wallet record: the inherited NormalResponse part plus one DataBean
 * with an order id, a numeric trade code, a free-text payment description and the payment time.
 * Callers go through getData() and then the DataBean getters, and data stays null until set.
 */
package com.sysavex.rnting.bean;

/**
 * Answer of queryAccountRecordDetails: one wallet transaction shown on the balance detail screen.
 */
public class QueryAccountRecordDetailsBean extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * tradeType is the numeric trade code (1 parking payment, 301 card purchase, ...); payTime is
     * epoch milliseconds.
     */
    public static class DataBean {

        private String orderId;
        /**
         * A plain int defaulting to 0 when never set, so a 0 here cannot be told apart from a
         * missing code.
         */
        private int tradeType;
        private String paymentDetails;
        /**
         * Kept as long because millisecond timestamps overflow int: int tops out at 2,147,483,647
         * ms, about 24.8 days after the epoch, so any present-day time needs 64 bits.
         */
        private long payTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public String getPaymentDetails() {
            return paymentDetails;
        }

        public void setPaymentDetails(String paymentDetails) {
            this.paymentDetails = paymentDetails;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }
    }
}
