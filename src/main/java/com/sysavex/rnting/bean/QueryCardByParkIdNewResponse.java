/*
 * Lists the member card offers for one lot, each DataBean describing a card by park number, car
 * type, name, type, ids, price and discount. The price is an int in cents and the discount a
 * double, so combining them mixes integer and floating-point arithmetic, and the result must be
 * rounded back to whole cents.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Answer of queryVipCardByPlNo: the member cards on sale at one parking lot.
 * ParkDataUtils.toCardInfoModels copies each entry into a CardInfoModel.
 */
public class QueryCardByParkIdNewResponse extends NormalResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card offer. actPrice is in cents; discValue is the discount (10.0 means none).
     */
    public static class DataBean {

        private String parkNo;
        private String carType;
        private String cardName;
        /**
         * Cents: 9900 shows as 99.00; the int caps at 2,147,483,647 cents.
         */
        private int actPrice;
        private String cardId;
        private String cardType;
        private String cardNo;
        /**
         * Defaults to 0.0 when never set, which is not the no-discount value, so an absent field
         * must not be read as "no discount".
         */
        private double discValue;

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

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public double getDiscValue() {
            return discValue;
        }

        public void setDiscValue(double discValue) {
            this.discValue = discValue;
        }
    }
}
