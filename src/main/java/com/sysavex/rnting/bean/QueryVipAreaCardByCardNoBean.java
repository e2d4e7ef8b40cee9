package com.sysavex.rnting.bean;

/**
 * 根据卡号查询区域卡: the rule of one area card, used to fill the renewal form.
 */
public class QueryVipAreaCardByCardNoBean extends NormalResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One area card rule. price is in fen; discValue is a percentage (100 = no discount);
     * cardFreeTime is the free parking time of a time-type card ("2" == type).
     */
    public static class DataBean {

        /** 1 year, 2 half-year, 3 season, 4 month, 5 day. */
        private String cardType;
        private String type;
        private String cardName;
        private int cardFreeTime;
        private double discValue;
        private int price;
        private int cardBuyDay;
        /** "10" means the card is valid in every car park. */
        private String areaCardType;
        private int maxSportParknum;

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

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public int getCardFreeTime() {
            return cardFreeTime;
        }

        public void setCardFreeTime(int cardFreeTime) {
            this.cardFreeTime = cardFreeTime;
        }

        public double getDiscValue() {
            return discValue;
        }

        public void setDiscValue(double discValue) {
            this.discValue = discValue;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getCardBuyDay() {
            return cardBuyDay;
        }

        public void setCardBuyDay(int cardBuyDay) {
            this.cardBuyDay = cardBuyDay;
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
