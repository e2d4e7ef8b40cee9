/*
 * Holds a user's list of VIP card records inside a response envelope, in a form that Java
 * serialization can write. The outer class keeps envelope Strings plus a List of DataBean, and
 * each DataBean is a flat set of card, car, park and payment fields with getters and setters. Both
 * levels implement Serializable, because serializing the outer object also writes each element of
 * the list. Nothing is validated or copied: setters store references and getters return them.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the version id is computed from the class structure. Adding,
 * removing or retyping a field therefore makes copies serialized before the change fail to
 * deserialize.
 */
public class QueryUserVipCardsResponse implements Serializable {

    private String app_id;
    private String code;
    private String message;
    private String salt;
    private String sign;
    private String sign_type;
    /**
     * Declared as the List interface. Serialization only succeeds if the list object actually
     * stored is itself serializable.
     */
    private List<DataBean> data;

    public String getApp_id() {
        return app_id;
    }

    public String getCode() {
        return code;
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

    /**
     * Returns the stored list itself, or null if setData was never called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCode(String code) {
        this.code = code;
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
     * Stores the reference as given; whichever list implementation is passed is the one that later
     * gets serialized.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: without it, serializing an outer object whose data list holds at
     * least one element throws NotSerializableException, while an empty or null list would still
     * pass.
     */
    public static class DataBean implements Serializable{

        /**
         * Every amount and date (actPrice, price, discount, totalAmount, orderPayedFee, effDate,
         * expDate, payFinishTime) is a String. No parsing happens here, so callers must convert
         * these values and handle null or malformed text.
         */
        private String actPrice;
        private String carNumber;
        private String carType;
        private String cardName;
        private String cardNo;
        private String cardStatus;
        private String cardType;
        private String custCardId;
        private String custCardNo;
        private String discount;
        private String effDate;
        private String expDate;
        private String invoiceState;
        /**
         * The only primitive field, so it reads as 0 when unset, and that looks the same as a 0
         * that was actually set.
         */
        private int num;
        private String orderPayedFee;
        private String parkAddr;
        private String parkName;
        private String parkNo;
        private String payFinishTime;
        private String payType;
        private String price;
        private String saleChannel;
        private String totalAmount;
        private String useType;

        public String getActPrice() {
            return actPrice;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getCarType() {
            return carType;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCustCardId() {
            return custCardId;
        }

        public String getCustCardNo() {
            return custCardNo;
        }

        public String getDiscount() {
            return discount;
        }

        /**
         * Comparing effDate and expDate as Strings orders them by character, which matches date
         * order only if both use the same fixed-width format.
         */
        public String getEffDate() {
            return effDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getInvoiceState() {
            return invoiceState;
        }

        public int getNum() {
            return num;
        }

        public String getOrderPayedFee() {
            return orderPayedFee;
        }

        public String getParkAddr() {
            return parkAddr;
        }

        public String getParkName() {
            return parkName;
        }

        public String getParkNo() {
            return parkNo;
        }

        public String getPayFinishTime() {
            return payFinishTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getPrice() {
            return price;
        }

        public String getSaleChannel() {
            return saleChannel;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getUseType() {
            return useType;
        }

        public void setActPrice(String actPrice) {
            this.actPrice = actPrice;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCustCardId(String custCardId) {
            this.custCardId = custCardId;
        }

        public void setCustCardNo(String custCardNo) {
            this.custCardNo = custCardNo;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public void setInvoiceState(String invoiceState) {
            this.invoiceState = invoiceState;
        }

        /**
         * Takes a primitive int, so passing a null Integer throws a NullPointerException during
         * unboxing.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderPayedFee(String orderPayedFee) {
            this.orderPayedFee = orderPayedFee;
        }

        public void setParkAddr(String parkAddr) {
            this.parkAddr = parkAddr;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setParkNo(String parkNo) {
            this.parkNo = parkNo;
        }

        public void setPayFinishTime(String payFinishTime) {
            this.payFinishTime = payFinishTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSaleChannel(String saleChannel) {
            this.saleChannel = saleChannel;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Like every setter here it overwrites the previous value without any check.
         */
        public void setUseType(String useType) {
            this.useType = useType;
        }
    }
}
