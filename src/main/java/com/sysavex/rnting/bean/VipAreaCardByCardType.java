/*
 * Carries the list of area card rules that the server returns for one chosen card type, each rule
 * a DataBean read field by field. Price and counts are ints, while the card kind, discount and
 * scope are strings compared as text. Checks such as the empty discount or "10" for every car park
 * therefore depend on exact string values. The list is an ArrayList and stays null when the answer
 * has no data.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * 根据卡种类型查询区域卡规则: the area card rules on sale for one card type, offered for choice in
 * DialogCardTypeSelectCF2.
 */
public class VipAreaCardByCardType extends NormalResponse {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One area card rule. price is in fen; discValue is a percentage as text (empty = 100, no
     * discount); cardFreeTimeDesc describes the free time of a time-type card ("2" == type).
     */
    public static class DataBean {

        private String cardNo;
        private String cardName;
        /** 1 year, 2 half-year, 3 season, 4 month, 5 day. */
        private String cardType;
        private String type;
        /**
         * This is an int here, while VipCardListNewResponse's ParkListBean holds carType as text,
         * so comparing the two needs a conversion.
         */
        private int carType;
        /**
         * Divide by 100 for yuan: 12000 reads as 120.00 yuan.
         */
        private int price;
        /**
         * Taken as a percentage, "80" on a 12000 fen price means 9600 fen. Empty text must not be
         * handed to Integer.parseInt, which throws on it.
         */
        private String discValue;
        private int cardBuyDay;
        private String cardFreeTimeDesc;
        /** "10" means the card is valid in every car park. */
        private String areaCardType;
        private int maxSportParknum;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getDiscValue() {
            return discValue;
        }

        public void setDiscValue(String discValue) {
            this.discValue = discValue;
        }

        public int getCardBuyDay() {
            return cardBuyDay;
        }

        public void setCardBuyDay(int cardBuyDay) {
            this.cardBuyDay = cardBuyDay;
        }

        public String getCardFreeTimeDesc() {
            return cardFreeTimeDesc;
        }

        public void setCardFreeTimeDesc(String cardFreeTimeDesc) {
            this.cardFreeTimeDesc = cardFreeTimeDesc;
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
    }
}
