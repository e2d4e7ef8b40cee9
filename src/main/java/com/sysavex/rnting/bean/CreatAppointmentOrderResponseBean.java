/*
 * Maps the reply to creating an appointment: the status fields come from NormalResponse, and the
 * new order sits in data. Only the DataBean is declared Serializable here, so the order can be
 * handed to another screen on its own.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;

/**
 * 预约下单: the appointment order just created.
 */
public class CreatAppointmentOrderResponseBean extends NormalResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The appointment order. Times are epoch milliseconds, fees are in fen; an orderActFee of 0
     * or less needs no payment. Serializable so it can be passed as the "data" extra.
     */
    public static class DataBean implements Serializable {
        private String orderId;
        private String carNumber;
        private String plName;
        /**
         * The appointment window is two epoch-millisecond longs, and nothing here checks that the
         * end comes after the begin. A one-hour window has appointmentEndTime minus
         * appointmentBeginTime equal to 3600000.
         */
        private long appointmentBeginTime;
        private long appointmentEndTime;
        /**
         * Both fees are ints in fen, so 1500 reads as 15.00. Because an int field defaults to 0,
         * an orderActFee that was never set also counts as needing no payment.
         */
        private int orderTotalFee;
        private int orderActFee;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getPlName() {
            return plName;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public long getAppointmentBeginTime() {
            return appointmentBeginTime;
        }

        public void setAppointmentBeginTime(long appointmentBeginTime) {
            this.appointmentBeginTime = appointmentBeginTime;
        }

        public long getAppointmentEndTime() {
            return appointmentEndTime;
        }

        public void setAppointmentEndTime(long appointmentEndTime) {
            this.appointmentEndTime = appointmentEndTime;
        }

        public int getOrderTotalFee() {
            return orderTotalFee;
        }

        public void setOrderTotalFee(int orderTotalFee) {
            this.orderTotalFee = orderTotalFee;
        }

        public int getOrderActFee() {
            return orderActFee;
        }

        public void setOrderActFee(int orderActFee) {
            this.orderActFee = orderActFee;
        }
    }
}
