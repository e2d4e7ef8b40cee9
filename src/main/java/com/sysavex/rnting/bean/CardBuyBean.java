/*
 * Holds the fields of one park card purchase as plain text, filled through setters and read back
 * when the order is sent. It does no checking or conversion, so prices, counts and dates all stay
 * Strings until a caller parses them.
 */
package com.sysavex.rnting.bean;

/**
 * A car park card order being placed: which card (parkCardId) for which car and park, how many
 * periods, the unit and total price in fen and the validity dates (yyyy-MM-dd).
 */
public class CardBuyBean {
    private String carNumber;
    private String carType;
    private String cardNum;
    private String parkId;
    private String parkCardId;
    /**
     * Unit price and total are set on their own. Nothing here keeps cardTotalAmount in line with
     * cardPrice and cardNum, so code that changes one must also set the others.
     */
    private String cardPrice;
    private String cardTotalAmount;
    /**
     * No format is checked here. An unset date stays null, and nothing ties expDate to effDate.
     */
    private String effDate;
    private String expDate;
    /**
     * type and cardType are separate fields. Neither is derived from the other, and each is null
     * until its setter is called.
     */
    private String type;
    private String cardType;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getParkCardId() {
        return parkCardId;
    }

    public void setParkCardId(String parkCardId) {
        this.parkCardId = parkCardId;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getCardTotalAmount() {
        return cardTotalAmount;
    }

    public void setCardTotalAmount(String cardTotalAmount) {
        this.cardTotalAmount = cardTotalAmount;
    }

    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
