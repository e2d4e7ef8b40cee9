package com.sysavex.rnting.bean;

import java.util.List;

/**
 * 根据卡号查询会员卡信息: callers expect exactly one entry in data, giving the card's price and
 * discount.
 */
public class QueryVipCardMsgByCardNo extends NormalResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * actPrice is the price in fen as integer text; discount is on a scale of 10 (10 = no
     * discount).
     */
    public static class DataBean {

        private String actPrice;
        private double discount;

        public String getActPrice() {
            return actPrice;
        }

        public void setActPrice(String actPrice) {
            this.actPrice = actPrice;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }
    }
}
