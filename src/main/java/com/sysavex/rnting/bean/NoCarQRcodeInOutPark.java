/*
 * Wraps one parking order under the inherited code and message. The nested DataBean carries a
 * boolean fee flag and six text fields for the order, park, plate and times.
 */
package com.sysavex.rnting.bean;

/**
 * Answer to scanning a car park's entry or exit QR code without a registered car: the order
 * opened or closed by the scan.
 */
public class NoCarQRcodeInOutPark extends NormalResponse {

    /**
     * Null until mapped and when the answer has no data block, so check it before reading the
     * order.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The parking order. needPay tells, on exit, whether a fee is still due; staytime is the
     * parking duration, as text.
     */
    public static class DataBean {
        /**
         * Primitive boolean, so a missing key reads as false, which is the same as no fee due.
         */
        private boolean needPay;
        /**
         * orderId and parkCode are kept as text; this class does not check their format.
         */
        private String orderId;
        private String parkCode;
        private String parkName;
        private String plateno;
        /**
         * inparktime and staytime are plain strings, so any date or duration arithmetic needs
         * parsing first.
         */
        private String inparktime;
        private String staytime;

        public boolean isNeedPay() {
            return needPay;
        }

        public void setNeedPay(boolean needPay) {
            this.needPay = needPay;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getPlateno() {
            return plateno;
        }

        public void setPlateno(String plateno) {
            this.plateno = plateno;
        }

        public String getInparktime() {
            return inparktime;
        }

        public void setInparktime(String inparktime) {
            this.inparktime = inparktime;
        }

        public String getStaytime() {
            return staytime;
        }

        public void setStaytime(String staytime) {
            this.staytime = staytime;
        }
    }
}
