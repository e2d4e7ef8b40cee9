/*
 * Models one page of appointment history in three nested levels: the response holds data, data
 * holds dataList, and each DataListBean is one appointment with its lot, car, type, three
 * timestamps and fee. Reaching a record means walking getData().getDataList().get(i), and either
 * of the first two levels is null when never set, so each step needs a check.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Answer of queryAppointmentRecord: one page of the user's parking appointments.
 */
public class QueryAppointmentRecordResponseBean extends NormalResponse {

    /**
     * Null when no page object was set, so test it before calling getDataList().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The page; its records are in dataList.
     */
    public static class DataBean {

        /**
         * The records of this page in the order they were added; null and empty both mean nothing
         * to show.
         */
        private ArrayList<DataListBean> dataList;

        public ArrayList<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(ArrayList<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One appointment. Times are epoch milliseconds, orderActFee is in cents, appointmentType
         * 20 is a dated (cancellable) appointment.
         */
        public static class DataListBean {

            private String orderId;
            private String plNo;
            private String plName;
            private String carNumber;
            /**
             * A plain int defaulting to 0 when never set, so 0 means the type was not given rather
             * than any known kind.
             */
            private int appointmentType;
            /**
             * All three times are epoch milliseconds held as long; for a two-hour window,
             * appointmentEndTime - appointmentBeginTime = 7,200,000.
             */
            private long appointmentOptTime;
            private long appointmentBeginTime;
            private long appointmentEndTime;
            /**
             * Cents in an int: 1250 means 12.50, and the largest value, 2,147,483,647, is
             * 21,474,836.47; keep it in cents and divide by 100 only for display to avoid
             * floating-point rounding.
             */
            private int orderActFee;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getPlNo() {
                return plNo;
            }

            public void setPlNo(String plNo) {
                this.plNo = plNo;
            }

            public String getPlName() {
                return plName;
            }

            public void setPlName(String plName) {
                this.plName = plName;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }

            public int getAppointmentType() {
                return appointmentType;
            }

            public void setAppointmentType(int appointmentType) {
                this.appointmentType = appointmentType;
            }

            public long getAppointmentOptTime() {
                return appointmentOptTime;
            }

            public void setAppointmentOptTime(long appointmentOptTime) {
                this.appointmentOptTime = appointmentOptTime;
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

            public int getOrderActFee() {
                return orderActFee;
            }

            public void setOrderActFee(int orderActFee) {
                this.orderActFee = orderActFee;
            }
        }
    }
}
