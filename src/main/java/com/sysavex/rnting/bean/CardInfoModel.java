/*
 * Carries one card offer from the card list to the purchase screens as an Intent extra. No
 * serialVersionUID is declared, so the serialized form follows the class's fields, and adding or
 * removing a field changes it.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;

/**
 * A car park card offer as the purchase screens use it. actPrice is in fen; discValue is the
 * discount rate; cardType is 1 year, 2 half-year, 3 season, 4 month, 5 day; areaCardType "10"
 * means every car park. Serializable so it can be passed as the "cardInfoModel" extra.
 */
public class CardInfoModel implements Serializable {
    private String parkNo;
    private String carType;
    private String cardName;
    /**
     * actPrice is an int count of fen, so 12000 means 120.00 yuan. CardBuyBean keeps its prices as
     * text, so this value must be turned into a String when copied there.
     */
    private int actPrice;
    private String cardId;
    private String cardNo;
    private String cardType;
    /**
     * discValue is a double, so a fractional rate keeps its fraction. It is 0.0 until set.
     */
    private double discValue;
    private String type;
    private String areaCardType;
    /**
     * Both ints read as 0 until set, so a 0 cannot be told apart from a value that was never
     * filled.
     */
    private int maxSportParknum;
    private int cardBuyDay;

    public String getParkNo() {
        return parkNo;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getActPrice() {
        return actPrice;
    }

    public void setActPrice(int actPrice) {
        this.actPrice = actPrice;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public double getDiscValue() {
        return discValue;
    }

    public void setDiscValue(double discValue) {
        this.discValue = discValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAreaCardType() {
        return areaCardType;
    }

    public void setAreaCardType(String areaCardType) {
        this.areaCardType = areaCardType;
    }

    public int getMaxSportParknum() {
        return maxSportParknum;
    }

    public void setMaxSportParknum(int maxSportParknum) {
        this.maxSportParknum = maxSportParknum;
    }

    public int getCardBuyDay() {
        return cardBuyDay;
    }

    public void setCardBuyDay(int cardBuyDay) {
        this.cardBuyDay = cardBuyDay;
    }
}
