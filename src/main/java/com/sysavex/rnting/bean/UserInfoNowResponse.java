/*
 * Holds a response envelope and its nested payload as plain mutable objects with no logic of their
 * own. The outer class carries message, code, signing and salt strings plus one DataBean. DataBean
 * carries account values and one OrgObjBean, and OrgObjBean carries organisation values including
 * two double coordinates. Data moves only through setters that store the given reference and
 * getters that return it, so a filled instance is read top-down as getData().getOrgObj(). No call
 * order is enforced: any level not yet set reads as null, and unset primitive fields read as zero.
 */
package com.sysavex.rnting.bean;

/**
 * Only the implicit no-argument constructor exists, so instances start empty and are filled field
 * by field. Equality is inherited identity, so two envelopes holding the same values are not
 * equal.
 */
public class UserInfoNowResponse {

    private String message;
    private String sign;
    /**
     * code is kept as a String, so checks against an expected result must use equals, since ==
     * tests reference identity.
     */
    private String code;
    /**
     * The underscore in app_id and sign_type carries into getApp_id and setSign_type, so JavaBean
     * introspection reports these properties as app_id and sign_type.
     */
    private String app_id;
    private DataBean data;
    private String sign_type;
    private String salt;

    public String getMessage() {
        return message;
    }

    public String getSign() {
        return sign;
    }

    public String getCode() {
        return code;
    }

    public String getApp_id() {
        return app_id;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it show up in this
     * envelope; it is null until setData is called.
     */
    public DataBean getData() {
        return data;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getSalt() {
        return salt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    /**
     * Static nested, so it can be created without an outer instance. It is a distinct type from
     * the DataBean classes nested in the other beans of this package, and must be written as
     * UserInfoNowResponse.DataBean where those are also in scope.
     */
    public static class DataBean {

        private String orgId;
        private String carCount;
        private String phone;
        /**
         * carCount, acctBalance, orderCount and similar fields are Strings, so any arithmetic on
         * them needs parsing after a null or non-numeric check. noscretDiscount is the only double
         * here and reads 0.0 when never set.
         */
        private String acctBalance;
        private String pettyPayState;
        private String couponNum;
        private double noscretDiscount;
        private String isPettyPayPass;
        /**
         * isOpenNoscret and isPettyPayPass are Strings while OrgObjBean.isOpenActivity is an int,
         * so tests on these is-prefixed fields differ by type: equals for the Strings, numeric
         * comparison for the int.
         */
        private String isOpenNoscret;
        private String pettyPayAmount;
        private String orderCount;
        private String openAcctType;
        private String acctScoreBalance;
        private String msgPushState;
        private String vipCardNum;
        private String passwordExits;
        /**
         * orgId and phone also exist as separate fields inside OrgObjBean; setting one level never
         * updates the other, so the two can hold different values.
         */
        private OrgObjBean orgObj;

        public String getOrgId() {
            return orgId;
        }

        public String getCarCount() {
            return carCount;
        }

        public String getPhone() {
            return phone;
        }

        public String getAcctBalance() {
            return acctBalance;
        }

        public String getPettyPayState() {
            return pettyPayState;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public double getNoscretDiscount() {
            return noscretDiscount;
        }

        public String getIsPettyPayPass() {
            return isPettyPayPass;
        }

        public String getIsOpenNoscret() {
            return isOpenNoscret;
        }

        public String getPettyPayAmount() {
            return pettyPayAmount;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public String getOpenAcctType() {
            return openAcctType;
        }

        public String getAcctScoreBalance() {
            return acctScoreBalance;
        }

        public String getMsgPushState() {
            return msgPushState;
        }

        public String getVipCardNum() {
            return vipCardNum;
        }

        public String getPasswordExits() {
            return passwordExits;
        }

        public OrgObjBean getOrgObj() {
            return orgObj;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setCarCount(String carCount) {
            this.carCount = carCount;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAcctBalance(String acctBalance) {
            this.acctBalance = acctBalance;
        }

        public void setPettyPayState(String pettyPayState) {
            this.pettyPayState = pettyPayState;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public void setNoscretDiscount(double noscretDiscount) {
            this.noscretDiscount = noscretDiscount;
        }

        public void setIsPettyPayPass(String isPettyPayPass) {
            this.isPettyPayPass = isPettyPayPass;
        }

        public void setIsOpenNoscret(String isOpenNoscret) {
            this.isOpenNoscret = isOpenNoscret;
        }

        public void setPettyPayAmount(String pettyPayAmount) {
            this.pettyPayAmount = pettyPayAmount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public void setOpenAcctType(String openAcctType) {
            this.openAcctType = openAcctType;
        }

        public void setAcctScoreBalance(String acctScoreBalance) {
            this.acctScoreBalance = acctScoreBalance;
        }

        public void setMsgPushState(String msgPushState) {
            this.msgPushState = msgPushState;
        }

        public void setVipCardNum(String vipCardNum) {
            this.vipCardNum = vipCardNum;
        }

        public void setPasswordExits(String passwordExits) {
            this.passwordExits = passwordExits;
        }

        public void setOrgObj(OrgObjBean orgObj) {
            this.orgObj = orgObj;
        }

        public static class OrgObjBean {

            /**
             * When unset, isOpenActivity reads 0 and latId and lonId read 0.0, which cannot be
             * told apart from values explicitly set to zero.
             */
            private int isOpenActivity;
            private double latId;
            private double lonId;
            private String orgId;
            private String orgName;
            private String phone;

            public int getIsOpenActivity() {
                return isOpenActivity;
            }

            public double getLatId() {
                return latId;
            }

            public double getLonId() {
                return lonId;
            }

            public String getOrgId() {
                return orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getPhone() {
                return phone;
            }

            public void setIsOpenActivity(int isOpenActivity) {
                this.isOpenActivity = isOpenActivity;
            }

            public void setLatId(double latId) {
                this.latId = latId;
            }

            public void setLonId(double lonId) {
                this.lonId = lonId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
