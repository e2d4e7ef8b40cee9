/*
 * Holds a list of parking records inside a response envelope. The top level has code, message and
 * signing strings, and data is an ArrayList of DataEntity, one per record. Each DataEntity stores
 * location, berth, time, fee, invoice and order-state values, nearly all as strings, with
 * orderFreeDuration and orderIsShow as ints. Getters and setters move values in and out unchanged;
 * nothing sorts, filters or totals the records, so any such work happens in the caller.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

public class ParkingRecordResponse {

    /**
     * code and message are stored as given and not interpreted here.
     */
    private String code;
    private String message;
    /**
     * data is a concrete ArrayList and stays null until setData runs, while an empty list is kept
     * as-is, so callers must check for both null and zero size before showing records.
     */
    private ArrayList<DataEntity> data;
    /**
     * app_id, salt, sign_type and sign are only stored; no method here builds or checks sign.
     */
    private String app_id;
    private String salt;
    private String sign_type;
    private String sign;

    /**
     * A different type from HotCertificateBean.DataEntity despite the shared simple name, so
     * imports or qualified names decide which one a caller gets.
     */
    public static class DataEntity {
        /**
         * latId and lonId are strings, so code that needs coordinates parses them and must handle
         * null or non-numeric text.
         */
        private String latId;
        private String lonId;
        private String carNumberColor;
        /**
         * orderFreeDuration and orderIsShow are ints that read 0 when never set, which looks the
         * same as an explicit 0.
         */
        private int orderFreeDuration;
        private String psAddress;
        /**
         * orgId and orderState are strings here, unlike the int fields of the same names in
         * OrderHomeDetial.DataBean.
         */
        private String orgId;
        /**
         * rentFee, unPayFee, totalFee, discountFee, payFee and timeOutFee are amounts held as text
         * with no relation enforced, so a figure such as totalFee minus discountFee has to be
         * parsed and computed elsewhere.
         */
        private String rentFee;
        private String psBerthNo;
        private String unPayFee;
        private String url;
        private String psBerthAddress;
        private String orderState;
        /**
         * parkInTime, parkOutTime and parkDuration are stored independently, so parkDuration is
         * never recomputed from the two times here.
         */
        private String parkInTime;
        private String parkState;
        private String parkDuration;
        private String orderId;
        private String totalFee;
        private int orderIsShow;
        private String carNumber;
        private String timeOutTime;
        private String invoiceState;
        private String discountFee;
        private String payFee;
        private String parkCode;
        private String parkName;
        private String orderSourceType;
        private String parkOutTime;
        private String preParkOutTime;
        private String timeOutFee;
        private String discountDesc;
        private String discountType;
        private String preParkInTime;
        private String orderStateRemark;

        public void setLatId(String latId) {
            this.latId = latId;
        }

        public void setLonId(String lonId) {
            this.lonId = lonId;
        }

        public void setCarNumberColor(String carNumberColor) {
            this.carNumberColor = carNumberColor;
        }

        public void setOrderFreeDuration(int orderFreeDuration) {
            this.orderFreeDuration = orderFreeDuration;
        }

        public void setPsAddress(String psAddress) {
            this.psAddress = psAddress;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setRentFee(String rentFee) {
            this.rentFee = rentFee;
        }

        public void setPsBerthNo(String psBerthNo) {
            this.psBerthNo = psBerthNo;
        }

        public void setUnPayFee(String unPayFee) {
            this.unPayFee = unPayFee;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPsBerthAddress(String psBerthAddress) {
            this.psBerthAddress = psBerthAddress;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setParkInTime(String parkInTime) {
            this.parkInTime = parkInTime;
        }

        public void setParkState(String parkState) {
            this.parkState = parkState;
        }

        public void setParkDuration(String parkDuration) {
            this.parkDuration = parkDuration;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public void setOrderIsShow(int orderIsShow) {
            this.orderIsShow = orderIsShow;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setTimeOutTime(String timeOutTime) {
            this.timeOutTime = timeOutTime;
        }

        public void setInvoiceState(String invoiceState) {
            this.invoiceState = invoiceState;
        }

        public void setDiscountFee(String discountFee) {
            this.discountFee = discountFee;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setOrderSourceType(String orderSourceType) {
            this.orderSourceType = orderSourceType;
        }

        public void setParkOutTime(String parkOutTime) {
            this.parkOutTime = parkOutTime;
        }

        public void setPreParkOutTime(String preParkOutTime) {
            this.preParkOutTime = preParkOutTime;
        }

        public void setTimeOutFee(String timeOutFee) {
            this.timeOutFee = timeOutFee;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setPreParkInTime(String preParkInTime) {
            this.preParkInTime = preParkInTime;
        }

        public void setOrderStateRemark(String orderStateRemark) {
            this.orderStateRemark = orderStateRemark;
        }

        public String getLatId() {
            return latId;
        }

        public String getLonId() {
            return lonId;
        }

        public String getCarNumberColor() {
            return carNumberColor;
        }

        public int getOrderFreeDuration() {
            return orderFreeDuration;
        }

        public String getPsAddress() {
            return psAddress;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getRentFee() {
            return rentFee;
        }

        public String getPsBerthNo() {
            return psBerthNo;
        }

        public String getUnPayFee() {
            return unPayFee;
        }

        public String getUrl() {
            return url;
        }

        public String getPsBerthAddress() {
            return psBerthAddress;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getParkInTime() {
            return parkInTime;
        }

        public String getParkState() {
            return parkState;
        }

        public String getParkDuration() {
            return parkDuration;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public int getOrderIsShow() {
            return orderIsShow;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getTimeOutTime() {
            return timeOutTime;
        }

        public String getInvoiceState() {
            return invoiceState;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public String getPayFee() {
            return payFee;
        }

        public String getParkCode() {
            return parkCode;
        }

        public String getParkName() {
            return parkName;
        }

        public String getOrderSourceType() {
            return orderSourceType;
        }

        public String getParkOutTime() {
            return parkOutTime;
        }

        public String getPreParkOutTime() {
            return preParkOutTime;
        }

        public String getTimeOutFee() {
            return timeOutFee;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getPreParkInTime() {
            return preParkInTime;
        }

        public String getOrderStateRemark() {
            return orderStateRemark;
        }
    }

    /**
     * Top-level setters assign fields directly with no checks, so a response can hold a code with
     * a null data list.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the caller's ArrayList reference; later changes to that list show through getData.
     */
    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored ArrayList itself, not a copy, so adding or removing records through it
     * changes this response.
     */
    public ArrayList<DataEntity> getData() {
        return data;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getSalt() {
        return salt;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getSign() {
        return sign;
    }
}
