/*
 * Maps the reply for the user's park card detail. The status fields come from NormalResponse, and
 * data is a list of cards, each with the car parks it covers. A null or empty data list leaves
 * nothing to show, and a card's parkList may itself be null or empty.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * 我的车场卡详情: the detail of one of the user's park cards; only the first entry is shown.
 */
public class CardMineInfoResponse extends NormalResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One park card. orderPayedFee is in fen.
     */
    public static class DataBean {
        private String cardNo;
        private String cardName;
        private String carNumber;
        private String effDate;
        private String expDate;
        /**
         * orderPayedFee is text, so a value such as "2500" must be parsed and divided by 100 to
         * show 25.00.
         */
        private String orderPayedFee;
        /**
         * A card valid in several car parks has one ParkListBean per park, in the order received.
         */
        private List<ParkListBean> parkList;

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

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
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

        public String getOrderPayedFee() {
            return orderPayedFee;
        }

        public void setOrderPayedFee(String orderPayedFee) {
            this.orderPayedFee = orderPayedFee;
        }

        public List<ParkListBean> getParkList() {
            return parkList;
        }

        public void setParkList(List<ParkListBean> parkList) {
            this.parkList = parkList;
        }

        /**
         * A car park the card is valid in.
         */
        public static class ParkListBean {
            /**
             * Only the name is kept for each park, so a park can be shown but not identified or
             * opened from this bean.
             */
            private String parkName;

            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }
        }
    }
}
