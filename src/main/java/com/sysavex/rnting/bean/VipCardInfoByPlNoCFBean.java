/*
 * Pairs a display name with the card type code that the dialog hands back. Both are set through
 * the constructor, so each fixed choice is built in one call; the code is text and compares as
 * such.
 */
package com.sysavex.rnting.bean;

/**
 * One fixed card type choice (年卡 "1" … 日卡 "5") listed by DialogCardTypeSelectCF.
 */
public class VipCardInfoByPlNoCFBean {

    private String cardName;
    private String cardType;

    public VipCardInfoByPlNoCFBean(String cardName, String cardType) {
        this.cardName = cardName;
        this.cardType = cardType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
