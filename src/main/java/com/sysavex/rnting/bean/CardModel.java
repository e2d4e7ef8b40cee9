/*
 * Describes one car park row of the park card list and which card kinds it sells. Each kind is a
 * flag string as received, and nothing here derives or checks the flags.
 */
package com.sysavex.rnting.bean;

/**
 * A car park in the park card list. yearCard, halfyearCard and monthCard are "1" when the
 * park sells that card.
 */
public class CardModel {
    private String plNo;
    private String plName;
    private String plAddress;
    private String carType;
    /**
     * The three flags are independent pieces of text. A null flag, or any value other than "1",
     * marks no sale. There is no flag here for the season or day kinds that CardInfoModel lists.
     */
    private String yearCard;
    private String halfyearCard;
    private String monthCard;

    public String getPlNo() {
        return plNo;
    }

    public void setPlNo(String plNo) {
        this.plNo = plNo;
    }

    public String getPlName() {
        return plName;
    }

    public void setPlName(String plName) {
        this.plName = plName;
    }

    public String getPlAddress() {
        return plAddress;
    }

    public void setPlAddress(String plAddress) {
        this.plAddress = plAddress;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getYearCard() {
        return yearCard;
    }

    public void setYearCard(String yearCard) {
        this.yearCard = yearCard;
    }

    public String getHalfyearCard() {
        return halfyearCard;
    }

    public void setHalfyearCard(String halfyearCard) {
        this.halfyearCard = halfyearCard;
    }

    public String getMonthCard() {
        return monthCard;
    }

    public void setMonthCard(String monthCard) {
        this.monthCard = monthCard;
    }
}
