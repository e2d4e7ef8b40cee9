/*
 * Holds one parking order as a plain mutable bean: the park's identity, name, address and image,
 * the car plate, the stop time, three money amounts and a review. Each getter and setter returns
 * or stores the value unchanged with no checks, so every field reads null until it is set. The
 * amounts preparePay, postPay and toPay are kept separately and are not derived from one another
 * here, so toPay has to be set by the caller.
 */
package com.sysavex.rnting.bean;

import java.math.BigDecimal;

/**
 * 订单
 */
public class Order {
    /**
     * Review state kept as free text; no allowed values are checked here.
     */
    String commentState;

    String parkId;
    //订单ID
    String orderId;
    //订单号
    String orderNo;
    //停车场名字
    String parkName;
    //停车场地址
    String parkAddress;
    //车牌号
    String carPlate;

    /**
     * Review text and its date are plain strings; the date is never parsed, so its format is
     * whatever the caller stores.
     */
    String evalueText;
    String evaluateDate;
    //停车时间
    String stopTime;
    //预支付
    BigDecimal preparePay;
    //补缴
    BigDecimal postPay;
    //应付
    BigDecimal toPay;
    String parkImage;

    public String getCommentState() {
        return commentState;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getParkAddress() {
        return parkAddress;
    }

    public void setParkAddress(String parkAddress) {
        this.parkAddress = parkAddress;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    /**
     * The BigDecimal amounts are null rather than zero until set, so arithmetic such as
     * preparePay.add(postPay) needs a null check first.
     */
    public BigDecimal getPreparePay() {
        return preparePay;
    }

    public void setPreparePay(BigDecimal preparePay) {
        this.preparePay = preparePay;
    }

    public BigDecimal getPostPay() {
        return postPay;
    }

    public void setPostPay(BigDecimal postPay) {
        this.postPay = postPay;
    }

    /**
     * Returns the stored value only, not a sum of the other two amounts.
     */
    public BigDecimal getToPay() {
        return toPay;
    }

    public void setToPay(BigDecimal toPay) {
        this.toPay = toPay;
    }

    public String getParkImage() {
        return parkImage;
    }

    public void setParkImage(String parkImage) {
        this.parkImage = parkImage;
    }

    public String getEvalueText() {
        return evalueText;
    }

    public void setEvalueText(String evalueText) {
        this.evalueText = evalueText;
    }

    public String getEvaluateDate() {
        return evaluateDate;
    }

    public void setEvaluateDate(String evaluateDate) {
        this.evaluateDate = evaluateDate;
    }
}
