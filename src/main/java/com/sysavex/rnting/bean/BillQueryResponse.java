/*
 * Holds a bill query result: envelope values (sign_type, sign, app_id, salt, code, message) around
 * one DataEntity describing an order. The order covers park and berth, plate, entry and exit
 * times, fees, discount and card details. Amounts and times are Strings, so arithmetic or ordering
 * needs the caller to parse them first. Most String fields start null, but custCardId, cardNo,
 * couponType and disValue start as empty strings.
 */
package com.sysavex.rnting.bean;

/**
 * 账单查询
 */
public class BillQueryResponse {

    /**
     * Null until setData runs; reading any bill detail through getData() needs a null check first.
     */
    private DataEntity data;
    private String sign_type;
    private String sign;
    private String app_id;
    private String salt;
    /**
     * code and message are Strings with no fixed set of values here, so any check on them is
     * textual.
     */
    private String code;
    private String message;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be created without a BillQueryResponse; every accessor is a plain
     * read or write with no checks.
     */
    public static class DataEntity {

        /**
         * adress keeps this spelling in getAdress and setAdress. It is separate from psAddress and
         * psBerthAddress, and nothing here keeps the three in step.
         */
        private String adress;
        private String appOrderTimeout;
        private String billQueryArrearageIsDiscount;
        private String carNumberColor;
        private String carType;
        /**
         * An int that reads 0 when never set; cardFreeSurplusTimeDesc is an independent String,
         * and setting one never updates the other.
         */
        private int cardFreeSurplusTime;
        private String cardFreeSurplusTimeDesc;
        /**
         * Starts as an empty string rather than null, so code that only checks for null still sees
         * a value; setCustCardId(null) removes that guarantee.
         */
        private String custCardId = "";
        private String discountDesc;
        /**
         * discountFee, orderFee, orderTotalFee, refundFee, rentFee, timeOutFee and unPayFee are
         * all Strings. Joining "5.00" and "2.00" with + gives "5.002.00" unless each is parsed to
         * a number first.
         */
        private String discountFee;
        private String discountType;
        /**
         * due, paid and unpaid are Strings next to the fee fields; nothing here checks that they
         * agree with each other or with the fees.
         */
        private String due;
        /**
         * inparktime, outtime, preInParkTime, preOutParkTime and staytime are Strings in whatever
         * format was set. Comparing them as text orders them correctly only if they all share one
         * fixed-width format.
         */
        private String inparktime;
        /**
         * An int rather than a boolean: it reads 0 when never set, and any int, not only 0 or 1,
         * can be stored.
         */
        private int isShowButton;
        private String orderFee;
        private String orderId;
        private String orderSourceType;
        private String orderTotalFee;
        private String orgId;
        private String outtime;
        private String paid;
        private String parkCode;
        private String parkFeeDuration;
        private String parkName;
        private String plateno;
        private String preInParkTime;
        private String preOutParkTime;
        private String psAddress;
        private String psBerthAddress;
        private String psBerthNo;
        private String refundFee;
        private String rentFee;
        private String staytime;
        private String timeOutFee;
        private String timeOutTime;
        private String unPayFee;
        private String unpaid;
        /**
         * cardNo, couponType and disValue share custCardId's empty-string default; passing null to
         * their setters replaces it.
         */
        private String cardNo = "";//卡号
        private String couponType = "";
        private String disValue = "";

        /**
         * Defaults to false and is not derived from cardNo or custCardId, so an empty card number
         * and a true flag can coexist.
         */
        private boolean timeCardFlag;

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public String getAppOrderTimeout() {
            return appOrderTimeout;
        }

        public void setAppOrderTimeout(String appOrderTimeout) {
            this.appOrderTimeout = appOrderTimeout;
        }

        public String getBillQueryArrearageIsDiscount() {
            return billQueryArrearageIsDiscount;
        }

        public void setBillQueryArrearageIsDiscount(String billQueryArrearageIsDiscount) {
            this.billQueryArrearageIsDiscount = billQueryArrearageIsDiscount;
        }

        public String getCarNumberColor() {
            return carNumberColor;
        }

        public void setCarNumberColor(String carNumberColor) {
            this.carNumberColor = carNumberColor;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public int getCardFreeSurplusTime() {
            return cardFreeSurplusTime;
        }

        public void setCardFreeSurplusTime(int cardFreeSurplusTime) {
            this.cardFreeSurplusTime = cardFreeSurplusTime;
        }

        public String getCardFreeSurplusTimeDesc() {
            return cardFreeSurplusTimeDesc;
        }

        public void setCardFreeSurplusTimeDesc(String cardFreeSurplusTimeDesc) {
            this.cardFreeSurplusTimeDesc = cardFreeSurplusTimeDesc;
        }

        public String getCustCardId() {
            return custCardId;
        }

        public void setCustCardId(String custCardId) {
            this.custCardId = custCardId;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public void setDiscountFee(String discountFee) {
            this.discountFee = discountFee;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getDue() {
            return due;
        }

        public void setDue(String due) {
            this.due = due;
        }

        public String getInparktime() {
            return inparktime;
        }

        public void setInparktime(String inparktime) {
            this.inparktime = inparktime;
        }

        public int getIsShowButton() {
            return isShowButton;
        }

        public void setIsShowButton(int isShowButton) {
            this.isShowButton = isShowButton;
        }

        public String getOrderFee() {
            return orderFee;
        }

        public void setOrderFee(String orderFee) {
            this.orderFee = orderFee;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderSourceType() {
            return orderSourceType;
        }

        public void setOrderSourceType(String orderSourceType) {
            this.orderSourceType = orderSourceType;
        }

        public String getOrderTotalFee() {
            return orderTotalFee;
        }

        public void setOrderTotalFee(String orderTotalFee) {
            this.orderTotalFee = orderTotalFee;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOuttime() {
            return outtime;
        }

        public void setOuttime(String outtime) {
            this.outtime = outtime;
        }

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public String getParkFeeDuration() {
            return parkFeeDuration;
        }

        public void setParkFeeDuration(String parkFeeDuration) {
            this.parkFeeDuration = parkFeeDuration;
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

        public String getPreInParkTime() {
            return preInParkTime;
        }

        public void setPreInParkTime(String preInParkTime) {
            this.preInParkTime = preInParkTime;
        }

        public String getPreOutParkTime() {
            return preOutParkTime;
        }

        public void setPreOutParkTime(String preOutParkTime) {
            this.preOutParkTime = preOutParkTime;
        }

        public String getPsAddress() {
            return psAddress;
        }

        public void setPsAddress(String psAddress) {
            this.psAddress = psAddress;
        }

        public String getPsBerthAddress() {
            return psBerthAddress;
        }

        public void setPsBerthAddress(String psBerthAddress) {
            this.psBerthAddress = psBerthAddress;
        }

        public String getPsBerthNo() {
            return psBerthNo;
        }

        public void setPsBerthNo(String psBerthNo) {
            this.psBerthNo = psBerthNo;
        }

        public String getRefundFee() {
            return refundFee;
        }

        public void setRefundFee(String refundFee) {
            this.refundFee = refundFee;
        }

        public String getRentFee() {
            return rentFee;
        }

        public void setRentFee(String rentFee) {
            this.rentFee = rentFee;
        }

        public String getStaytime() {
            return staytime;
        }

        public void setStaytime(String staytime) {
            this.staytime = staytime;
        }

        public String getTimeOutFee() {
            return timeOutFee;
        }

        public void setTimeOutFee(String timeOutFee) {
            this.timeOutFee = timeOutFee;
        }

        public String getTimeOutTime() {
            return timeOutTime;
        }

        public void setTimeOutTime(String timeOutTime) {
            this.timeOutTime = timeOutTime;
        }

        public String getUnPayFee() {
            return unPayFee;
        }

        public void setUnPayFee(String unPayFee) {
            this.unPayFee = unPayFee;
        }

        public String getUnpaid() {
            return unpaid;
        }

        public void setUnpaid(String unpaid) {
            this.unpaid = unpaid;
        }

        /**
         * Boolean accessor named isTimeCardFlag, which bean naming maps to the property
         * timeCardFlag.
         */
        public boolean isTimeCardFlag() {
            return timeCardFlag;
        }

        public void setTimeCardFlag(boolean timeCardFlag) {
            this.timeCardFlag = timeCardFlag;
        }

        /**
         * Returns the stored reference directly; when cardNo was never set this is "" and not
         * null.
         */
        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        /**
         * Returns "" until setDisValue stores something else, matching the field's initial value.
         */
        public String getDisValue() {
            return disValue;
        }

        public void setDisValue(String disValue) {
            this.disValue = disValue;
        }
    }
}
