/*
 * Models the ETC state answer as the inherited code and message plus one nested DataEntity.
 * DataEntity holds two int flags and four text fields, all read and written through plain getters
 * and setters.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;

/**
 * Answer to the ETC (password-free payment) state query: whether the protocol is signed and
 * whether the service is open, with the texts shown on the open and close screens.
 */
public class GetETCstateResponse extends NormalResponse {

    /**
     * Stays null until the answer is mapped, and stays null when the server sends no data block,
     * so check it before reading any flag.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Serializable because the settings screen hands it to the ETC screens as the Intent extra
     * "data". etcProtocolState 1 means the protocol is signed; etcOpenState 1 means the service
     * is open.
     */
    public static class DataEntity implements Serializable {
        /**
         * Both int flags default to 0 when their key is absent, and 0 is not 1, so a missing flag
         * reads as not signed or not open.
         */
        private int etcProtocolState;
        private int etcOpenState;
        private String userPhone;
        /**
         * These four text fields are kept as received; this class neither parses nor checks them.
         */
        private String paymentRules;
        private String parklotList;
        private String deduction;

        public int getEtcProtocolState() {
            return etcProtocolState;
        }

        public void setEtcProtocolState(int etcProtocolState) {
            this.etcProtocolState = etcProtocolState;
        }

        public int getEtcOpenState() {
            return etcOpenState;
        }

        public void setEtcOpenState(int etcOpenState) {
            this.etcOpenState = etcOpenState;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getPaymentRules() {
            return paymentRules;
        }

        public void setPaymentRules(String paymentRules) {
            this.paymentRules = paymentRules;
        }

        public String getParklotList() {
            return parklotList;
        }

        public void setParklotList(String parklotList) {
            this.parklotList = parklotList;
        }

        public String getDeduction() {
            return deduction;
        }

        public void setDeduction(String deduction) {
            this.deduction = deduction;
        }
    }
}
