/*
 * Maps a coupon list reply: the status fields come from NormalResponse, and data holds one
 * DataEntity per coupon or park card. The same shape serves both the user's own list and the
 * coupons usable for a payment. Screens must therefore filter by cardType, the coupon type codes
 * and isUesed themselves, because nothing here does it.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * 我的卡券: the user's coupons and park cards, also the coupons usable for one payment.
 */
public class CertificateMyBean extends NormalResponse {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One coupon. discValue is in fen; couponType/couponsType "3" (and couponType "4") mark a
     * discount coupon; cardType "1" coupon, "2" parking ticket; isUesed is "1" once used or
     * expired. discValueAllName and fullCutValueAllName are ready-made labels.
     */
    public static class DataEntity {
        private String id;
        private String cardNo;
        private String custCardId;
        private String cardType;
        /**
         * couponType and couponsType are kept as two separate fields, and neither is derived from
         * the other. A check that reads only one of them sees only what that field holds.
         */
        private String couponType;
        private String couponsType;
        /**
         * discValue is text in fen, so "500" shows as 5.00 after parsing and dividing by 100. The
         * two AllName labels need no such conversion.
         */
        private String discValue;
        private String discValueAllName;
        private String fullCutValueAllName;
        /**
         * Both times are raw text with no format enforced here, so any date comparison has to
         * parse them first. Either may be null.
         */
        private String beginTime;
        private String endTime;
        /**
         * Any value other than "1", including null, leaves the entry counted as still usable.
         */
        private String isUesed;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCustCardId() {
            return custCardId;
        }

        public void setCustCardId(String custCardId) {
            this.custCardId = custCardId;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getCouponsType() {
            return couponsType;
        }

        public void setCouponsType(String couponsType) {
            this.couponsType = couponsType;
        }

        public String getDiscValue() {
            return discValue;
        }

        public void setDiscValue(String discValue) {
            this.discValue = discValue;
        }

        public String getDiscValueAllName() {
            return discValueAllName;
        }

        public void setDiscValueAllName(String discValueAllName) {
            this.discValueAllName = discValueAllName;
        }

        public String getFullCutValueAllName() {
            return fullCutValueAllName;
        }

        public void setFullCutValueAllName(String fullCutValueAllName) {
            this.fullCutValueAllName = fullCutValueAllName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getIsUesed() {
            return isUesed;
        }

        public void setIsUesed(String isUesed) {
            this.isUesed = isUesed;
        }
    }
}
