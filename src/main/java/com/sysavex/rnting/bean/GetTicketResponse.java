/*
 * Wraps one operator's ticket details in a DataBean under the inherited code and message, read and
 * written only through plain accessors.
 */
package com.sysavex.rnting.bean;

/**
 * Answer to the ticket query for an operator (org): its name, service phone and the
 * password-free payment discount.
 */
public class GetTicketResponse extends NormalResponse {

    /**
     * Null when the answer carries no data block, so check it before reading the operator fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * noscretDiscount is in tenths of the full price: 85 is shown as 8.5, and 100 or more means no
     * discount.
     * isOpenNoscret "0" means password-free payment is not offered.
     */
    public static class DataBean {
        private String orgName;
        private String phone;
        /**
         * An absent key leaves this int at 0, not at a value of 100 or more, so a missing discount
         * does not read as no discount.
         */
        private int noscretDiscount;
        /**
         * Kept as text, so compare it with "0".equals(isOpenNoscret); a null value, from an absent
         * key, is not equal to "0".
         */
        private String isOpenNoscret;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getNoscretDiscount() {
            return noscretDiscount;
        }

        public void setNoscretDiscount(int noscretDiscount) {
            this.noscretDiscount = noscretDiscount;
        }

        public String getIsOpenNoscret() {
            return isOpenNoscret;
        }

        public void setIsOpenNoscret(String isOpenNoscret) {
            this.isOpenNoscret = isOpenNoscret;
        }
    }
}
