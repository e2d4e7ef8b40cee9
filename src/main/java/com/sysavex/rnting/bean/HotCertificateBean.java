/*
 * Holds a coupon result as nested mutable objects. An outer envelope carries status text (code,
 * message), a DataEntity payload and four signing-related strings. DataEntity carries two separate
 * lists, one of HotCouponListEntity and one of ColdCouponListEntity. Every type here only stores
 * values through setters and hands them back through getters, with no validation, defaults or
 * derived values, so each field reads null until set. Reading a coupon goes through getData(),
 * then one of the two list getters, then an entry's getters, and any level along that path may be
 * null.
 */
package com.sysavex.rnting.bean;

import java.util.List;

public class HotCertificateBean {

    /**
     * code and message are kept as free text; nothing in this class interprets them, so any
     * success check on code has to happen in the caller.
     */
    private String code;
    private String message;
    /**
     * data is null until setData is called, so callers must check it before asking for either
     * coupon list.
     */
    private DataEntity data;
    /**
     * app_id, salt, sign_type and sign are stored side by side with no link between them here; no
     * method in this class computes or verifies sign from the other fields.
     */
    private String app_id;
    private String salt;
    private String sign_type;
    private String sign;

    /**
     * Holds two independent lists; either one may be null or empty while the other is filled, and
     * nothing here keeps them in step.
     */
    public static class DataEntity {

        private List<HotCouponListEntity> hotCouponList;
        private List<ColdCouponListEntity> coldCouponList;

        /**
         * Stores the caller's list reference itself, so later changes the caller makes to that
         * list show up through getHotCouponList.
         */
        public void setHotCouponList(List<HotCouponListEntity> hotCouponList) {
            this.hotCouponList = hotCouponList;
        }

        public void setColdCouponList(List<ColdCouponListEntity> coldCouponList) {
            this.coldCouponList = coldCouponList;
        }

        /**
         * Returns the stored list, not a copy; adding or removing entries through it changes this
         * DataEntity.
         */
        public List<HotCouponListEntity> getHotCouponList() {
            return hotCouponList;
        }

        public List<ColdCouponListEntity> getColdCouponList() {
            return coldCouponList;
        }

        /**
         * Every one of its 17 fields is a String, including ones that read like counts, amounts
         * and flags, so callers parse them and must handle null or non-numeric text themselves.
         */
        public static class HotCouponListEntity {
            /**
             * endTime and beginTime are kept as raw text; nothing checks their format or that
             * beginTime comes before endTime.
             */
            private String endTime;
            private String useRule;
            private String beginTime;
            private String discValueAllName;
            /**
             * needIntegral, cardNum and cardRestNum look numeric but are held as strings; compared
             * as strings "10" sorts before "9", so convert them before comparing.
             */
            private String needIntegral;
            private String cardNum;
            /**
             * discValue and fullCutValue sit alongside discValueAllName and fullCutValueAllName;
             * each of these is stored separately and none is ever derived from another.
             */
            private String discValue;
            private String cardType;
            private String cardContent;
            private String cardRestNum;
            private String fullCutValue;
            private String cardName;
            private String fullCutValueAllName;
            /**
             * isSuperpUse is a String, not a boolean, so any check on it is a text comparison and
             * null is a distinct third case.
             */
            private String isSuperpUse;
            private String couponsType;
            private String cardNo;
            private String cardState;

            /**
             * Each setter assigns its argument unchanged, null included, and returns void, so
             * setters cannot be chained.
             */
            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setUseRule(String useRule) {
                this.useRule = useRule;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setDiscValueAllName(String discValueAllName) {
                this.discValueAllName = discValueAllName;
            }

            public void setNeedIntegral(String needIntegral) {
                this.needIntegral = needIntegral;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public void setDiscValue(String discValue) {
                this.discValue = discValue;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setCardContent(String cardContent) {
                this.cardContent = cardContent;
            }

            public void setCardRestNum(String cardRestNum) {
                this.cardRestNum = cardRestNum;
            }

            public void setFullCutValue(String fullCutValue) {
                this.fullCutValue = fullCutValue;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public void setFullCutValueAllName(String fullCutValueAllName) {
                this.fullCutValueAllName = fullCutValueAllName;
            }

            public void setIsSuperpUse(String isSuperpUse) {
                this.isSuperpUse = isSuperpUse;
            }

            public void setCouponsType(String couponsType) {
                this.couponsType = couponsType;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setCardState(String cardState) {
                this.cardState = cardState;
            }

            /**
             * Getters return exactly what was last set, or null for a field never set.
             */
            public String getEndTime() {
                return endTime;
            }

            public String getUseRule() {
                return useRule;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getDiscValueAllName() {
                return discValueAllName;
            }

            public String getNeedIntegral() {
                return needIntegral;
            }

            public String getCardNum() {
                return cardNum;
            }

            public String getDiscValue() {
                return discValue;
            }

            public String getCardType() {
                return cardType;
            }

            public String getCardContent() {
                return cardContent;
            }

            public String getCardRestNum() {
                return cardRestNum;
            }

            public String getFullCutValue() {
                return fullCutValue;
            }

            public String getCardName() {
                return cardName;
            }

            public String getFullCutValueAllName() {
                return fullCutValueAllName;
            }

            public String getIsSuperpUse() {
                return isSuperpUse;
            }

            public String getCouponsType() {
                return couponsType;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getCardState() {
                return cardState;
            }
        }

        /**
         * Declares the same 17 String fields and accessors as HotCouponListEntity but is a
         * separate type, so an entry from one list cannot be placed in the other. Moving a coupon
         * across means copying each field, and adding a field to one class does not add it to the
         * other.
         */
        public static class ColdCouponListEntity {
            private String endTime;
            private String useRule;
            private String beginTime;
            private String discValueAllName;
            private String needIntegral;
            private String cardNum;
            private String discValue;
            private String cardType;
            private String cardContent;
            private String cardRestNum;
            private String fullCutValue;
            private String cardName;
            private String fullCutValueAllName;
            private String isSuperpUse;
            private String couponsType;
            private String cardNo;
            private String cardState;

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setUseRule(String useRule) {
                this.useRule = useRule;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setDiscValueAllName(String discValueAllName) {
                this.discValueAllName = discValueAllName;
            }

            public void setNeedIntegral(String needIntegral) {
                this.needIntegral = needIntegral;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public void setDiscValue(String discValue) {
                this.discValue = discValue;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setCardContent(String cardContent) {
                this.cardContent = cardContent;
            }

            public void setCardRestNum(String cardRestNum) {
                this.cardRestNum = cardRestNum;
            }

            public void setFullCutValue(String fullCutValue) {
                this.fullCutValue = fullCutValue;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public void setFullCutValueAllName(String fullCutValueAllName) {
                this.fullCutValueAllName = fullCutValueAllName;
            }

            public void setIsSuperpUse(String isSuperpUse) {
                this.isSuperpUse = isSuperpUse;
            }

            public void setCouponsType(String couponsType) {
                this.couponsType = couponsType;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setCardState(String cardState) {
                this.cardState = cardState;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getUseRule() {
                return useRule;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getDiscValueAllName() {
                return discValueAllName;
            }

            public String getNeedIntegral() {
                return needIntegral;
            }

            public String getCardNum() {
                return cardNum;
            }

            public String getDiscValue() {
                return discValue;
            }

            public String getCardType() {
                return cardType;
            }

            public String getCardContent() {
                return cardContent;
            }

            public String getCardRestNum() {
                return cardRestNum;
            }

            public String getFullCutValue() {
                return fullCutValue;
            }

            public String getCardName() {
                return cardName;
            }

            public String getFullCutValueAllName() {
                return fullCutValueAllName;
            }

            public String getIsSuperpUse() {
                return isSuperpUse;
            }

            public String getCouponsType() {
                return couponsType;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getCardState() {
                return cardState;
            }
        }
    }
    /**
     * The top-level setters below assign fields directly with no checks, so a partly filled
     * envelope is possible, for example code set while data stays null.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    /**
     * salt is only stored here; nothing in this class reads it.
     */
    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored DataEntity itself, so changes to its lists are visible to every holder of
     * this bean.
     */
    public DataEntity getData() {
        return data;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getSalt() {
        return salt;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getSign() {
        return sign;
    }
}
