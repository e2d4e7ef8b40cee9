/*
 * Holds one order's parking details, looked up by order id, inside a response envelope of plain
 * String fields and one nested DataBean. Because data is a single object rather than a list, an
 * absent record reads as null instead of an empty collection. Both classes are plain holders:
 * setters store what they receive and getters hand it back, with no validation, parsing or
 * copying. Most fee, time and duration values are Strings that are never parsed here, so any
 * arithmetic or date handling falls to callers.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Extends nothing but Object, unlike the NormalResponse-based beans, so every envelope value it
 * carries must be declared in the fields below.
 */
public class QueryOrderParkMsgByOrderIdBean {

    /**
     * JavaBeans introspection takes property names from the accessor names, here getApp_id and
     * setApp_id, so renaming a field or its accessors with the underscore removed changes the
     * property name.
     */
    private String app_id;
    /**
     * A String, so checking it against an expected value needs equals, and a null code must be
     * handled before that call.
     */
    private String code;
    /**
     * A single record, not a list; null until setData is called.
     */
    private DataBean data;
    private String message;
    /**
     * salt, sign and sign_type are stored as given; nothing in this class relates them to the
     * other fields.
     */
    private String salt;
    private String sign;
    private String sign_type;

    public String getApp_id() {
        return app_id;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the nested record by reference, so setter calls made on it change this response.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getSalt() {
        return salt;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    /**
     * Order record. Exactly two fields, orderFreeDuration and orderIsShow, are int and read as 0
     * when never set; every other field is a reference and reads as null.
     */
    public static class DataBean {

        /**
         * carType, latId, lonId, picOutUrl, psAddress and psBerthAddress are Object, so callers
         * must check the runtime type before casting.
         */
        private Object carType;
        private String discountDesc;
        /**
         * The fee amounts (discountFee, payFee, rentFee, timeOutFee, totalFee, unPayFee) are
         * Strings. Turning them into numbers is left to callers and can fail on null or
         * non-numeric text.
         */
        private String discountFee;
        private String discountType;
        private String invoiceState;
        private Object latId;
        private Object lonId;
        /**
         * Primitive int, so a missing value cannot be told apart from an explicit 0.
         */
        private int orderFreeDuration;
        private String orderId;
        private int orderIsShow;
        private String orderSourceType;
        private String orderState;
        private String orderStateRemark;
        private String orgId;
        private String parkCode;
        /**
         * parkDuration is a String while orderFreeDuration is an int, so comparing the two needs a
         * conversion that this class does not provide.
         */
        private String parkDuration;
        private String parkInTime;
        private String parkName;
        private String parkOutTime;
        private String parkState;
        private String payFee;
        /**
         * A single String, not a collection; any splitting into separate items is left to callers.
         */
        private String payTypeList;
        /**
         * picInUrl is a String but picOutUrl is Object, so the two cannot be read the same way;
         * picUrls is a separate List that may be null.
         */
        private String picInUrl;
        private Object picOutUrl;
        private List<String> picUrls;
        private String preParkInTime;
        private String preParkOutTime;
        private Object psAddress;
        private Object psBerthAddress;
        private String psBerthNo;
        private String rentFee;
        private String timeOutFee;
        private String timeOutTime;
        private String totalFee;
        private String unPayFee;
        private String url;
        private String carNumber;

        public Object getCarType() {
            return carType;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getInvoiceState() {
            return invoiceState;
        }

        public Object getLatId() {
            return latId;
        }

        public Object getLonId() {
            return lonId;
        }

        public int getOrderFreeDuration() {
            return orderFreeDuration;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderIsShow() {
            return orderIsShow;
        }

        public String getOrderSourceType() {
            return orderSourceType;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getOrderStateRemark() {
            return orderStateRemark;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getParkCode() {
            return parkCode;
        }

        public String getParkDuration() {
            return parkDuration;
        }

        public String getParkInTime() {
            return parkInTime;
        }

        public String getParkName() {
            return parkName;
        }

        public String getParkOutTime() {
            return parkOutTime;
        }

        public String getParkState() {
            return parkState;
        }

        public String getPayFee() {
            return payFee;
        }

        public String getPayTypeList() {
            return payTypeList;
        }

        public String getPicInUrl() {
            return picInUrl;
        }

        public Object getPicOutUrl() {
            return picOutUrl;
        }

        /**
         * Returns the stored list itself, so changes made through it change this record; it can be
         * null, so check before iterating.
         */
        public List<String> getPicUrls() {
            return picUrls;
        }

        public String getPreParkInTime() {
            return preParkInTime;
        }

        public String getPreParkOutTime() {
            return preParkOutTime;
        }

        public Object getPsAddress() {
            return psAddress;
        }

        public Object getPsBerthAddress() {
            return psBerthAddress;
        }

        public String getPsBerthNo() {
            return psBerthNo;
        }

        public String getRentFee() {
            return rentFee;
        }

        public String getTimeOutFee() {
            return timeOutFee;
        }

        public String getTimeOutTime() {
            return timeOutTime;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getUnPayFee() {
            return unPayFee;
        }

        public String getUrl() {
            return url;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarType(Object carType) {
            this.carType = carType;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public void setDiscountFee(String discountFee) {
            this.discountFee = discountFee;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setInvoiceState(String invoiceState) {
            this.invoiceState = invoiceState;
        }

        public void setLatId(Object latId) {
            this.latId = latId;
        }

        public void setLonId(Object lonId) {
            this.lonId = lonId;
        }

        /**
         * Takes a primitive int, so null cannot be passed. A caller holding a null Integer gets a
         * NullPointerException from unboxing before this method runs.
         */
        public void setOrderFreeDuration(int orderFreeDuration) {
            this.orderFreeDuration = orderFreeDuration;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Same primitive rule as setOrderFreeDuration: unset stays 0, and a null Integer argument
         * throws on unboxing.
         */
        public void setOrderIsShow(int orderIsShow) {
            this.orderIsShow = orderIsShow;
        }

        public void setOrderSourceType(String orderSourceType) {
            this.orderSourceType = orderSourceType;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setOrderStateRemark(String orderStateRemark) {
            this.orderStateRemark = orderStateRemark;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public void setParkDuration(String parkDuration) {
            this.parkDuration = parkDuration;
        }

        public void setParkInTime(String parkInTime) {
            this.parkInTime = parkInTime;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setParkOutTime(String parkOutTime) {
            this.parkOutTime = parkOutTime;
        }

        public void setParkState(String parkState) {
            this.parkState = parkState;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public void setPayTypeList(String payTypeList) {
            this.payTypeList = payTypeList;
        }

        public void setPicInUrl(String picInUrl) {
            this.picInUrl = picInUrl;
        }

        public void setPicOutUrl(Object picOutUrl) {
            this.picOutUrl = picOutUrl;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * through getPicUrls.
         */
        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
        }

        public void setPreParkInTime(String preParkInTime) {
            this.preParkInTime = preParkInTime;
        }

        public void setPreParkOutTime(String preParkOutTime) {
            this.preParkOutTime = preParkOutTime;
        }

        public void setPsAddress(Object psAddress) {
            this.psAddress = psAddress;
        }

        public void setPsBerthAddress(Object psBerthAddress) {
            this.psBerthAddress = psBerthAddress;
        }

        public void setPsBerthNo(String psBerthNo) {
            this.psBerthNo = psBerthNo;
        }

        public void setRentFee(String rentFee) {
            this.rentFee = rentFee;
        }

        public void setTimeOutFee(String timeOutFee) {
            this.timeOutFee = timeOutFee;
        }

        public void setTimeOutTime(String timeOutTime) {
            this.timeOutTime = timeOutTime;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public void setUnPayFee(String unPayFee) {
            this.unPayFee = unPayFee;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Like every setter here it overwrites without checks, so the last call's value remains.
         */
        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }
    }
}
