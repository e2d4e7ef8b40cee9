/*
 * Groups card offers by card type, so a list can show one section per type. The type is fixed by
 * the constructor, but the offer list is null until setCardInfoModels is called, and readers must
 * allow for that.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * A group of card offers of one card type ("1" to "5").
 */
public class CardInfoModel2 {
    private String cardType;
    private List<CardInfoModel> cardInfoModels;

    public CardInfoModel2(String cardType) {
        this.cardType = cardType;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public List<CardInfoModel> getCardInfoModels() {
        return cardInfoModels;
    }

    public void setCardInfoModels(List<CardInfoModel> cardInfoModels) {
        this.cardInfoModels = cardInfoModels;
    }
}
