/*
 * Holds a response envelope whose payload is a list of card records, each a flat set of status,
 * type, price, date and time-window fields. Values enter only through setters that store them and
 * leave through getters that return them, with no checks or derived values. The envelope repeats
 * the seven fields of the other envelope beans shown. getData().getVipCardList() reaches the
 * records, and any link not yet set is null.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one creates an empty envelope. equals
 * and hashCode are inherited, so two envelopes compare by identity.
 */
public class VipCardInfoByPlNoBean {

    private String message;
    private String sign;
    /**
     * code and the other envelope values are Strings that default to null.
     */
    private String code;
    private String app_id;
    private DataBean data;
    private String sign_type;
    private String salt;

    public String getMessage() {
        return message;
    }

    public String getSign() {
        return sign;
    }

    public String getCode() {
        return code;
    }

    public String getApp_id() {
        return app_id;
    }

    /**
     * Returns the held payload reference, so edits made through it are visible to every holder of
     * this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getSalt() {
        return salt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    /**
     * Static nested and named like the payload classes of the other beans in this package, so it
     * needs the qualified name VipCardInfoByPlNoBean.DataBean where those are imported too.
     */
    public static class DataBean {
        /**
         * Typed as the List interface, so any List implementation can be set, unlike the ArrayList
         * field of the coupon bean.
         */
        private List<VipCardListBean> vipCardList;

        /**
         * Gives back the stored list reference, so adding or removing cards through it changes
         * this bean; the result is null until setVipCardList runs.
         */
        public List<VipCardListBean> getVipCardList() {
            return vipCardList;
        }

        public void setVipCardList(List<VipCardListBean> vipCardList) {
            this.vipCardList = vipCardList;
        }

        public static class VipCardListBean {

            /**
             * auditorStatus, cardStatus, isSupportRenew and the other int fields read 0 when never
             * set, which looks the same as an explicit 0.
             */
            private int auditorStatus;
            private String carType;
            private String cardName;
            private String cardNo;
            private int cardStatus;
            /**
             * cardType and carType are Strings here, while the coupon entries hold cardType as an
             * int, so values cannot be compared across the two beans without conversion.
             */
            private String cardType;
            /**
             * createDate and modifyDate are Object here, whereas effDate and expDate are long, so
             * only the latter support direct numeric comparison. The Object fields need a null and
             * type check before use.
             */
            private Object createDate;
            private Object createEmpid;
            private Object createName;
            private Object dataState;
            private String discValue;
            private long effDate;
            private long expDate;
            /**
             * id is an Object, so it may hold any type or null; cast it only after an instanceof
             * test.
             */
            private Object id;
            private int isSupportRenew;
            private Object modifyDate;
            private Object modifyEmpid;
            private Object modifyName;
            /**
             * price is an int while discValue is a String, so combining them means parsing
             * discValue first.
             */
            private int price;
            private Object remark;
            private int saleChannel;
            private int specialDayType;
            private int useType;
            /**
             * validStartTime and validEndTime are ints, separate from the long effDate and
             * expDate. Nothing here keeps start before end in either pair.
             */
            private int validEndTime;
            private Object validNum;
            private int validStartTime;
            private Object validUnit;
            /**
             * vipCardParkList is typed as Object rather than a List, so iterating it requires a
             * runtime type check and a cast.
             */
            private Object vipCardParkList;

            public int getAuditorStatus() {
                return auditorStatus;
            }

            public String getCarType() {
                return carType;
            }

            public String getCardName() {
                return cardName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public int getCardStatus() {
                return cardStatus;
            }

            public String getCardType() {
                return cardType;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public Object getCreateEmpid() {
                return createEmpid;
            }

            public Object getCreateName() {
                return createName;
            }

            public Object getDataState() {
                return dataState;
            }

            public String getDiscValue() {
                return discValue;
            }

            public long getEffDate() {
                return effDate;
            }

            public long getExpDate() {
                return expDate;
            }

            public Object getId() {
                return id;
            }

            public int getIsSupportRenew() {
                return isSupportRenew;
            }

            public Object getModifyDate() {
                return modifyDate;
            }

            public Object getModifyEmpid() {
                return modifyEmpid;
            }

            public Object getModifyName() {
                return modifyName;
            }

            public int getPrice() {
                return price;
            }

            public Object getRemark() {
                return remark;
            }

            public int getSaleChannel() {
                return saleChannel;
            }

            public int getSpecialDayType() {
                return specialDayType;
            }

            public int getUseType() {
                return useType;
            }

            public int getValidEndTime() {
                return validEndTime;
            }

            public Object getValidNum() {
                return validNum;
            }

            public int getValidStartTime() {
                return validStartTime;
            }

            public Object getValidUnit() {
                return validUnit;
            }

            public Object getVipCardParkList() {
                return vipCardParkList;
            }

            /**
             * Setters assign directly with no validation, so negative prices or out-of-order dates
             * are stored as given.
             */
            public void setAuditorStatus(int auditorStatus) {
                this.auditorStatus = auditorStatus;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setCardStatus(int cardStatus) {
                this.cardStatus = cardStatus;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setCreateEmpid(Object createEmpid) {
                this.createEmpid = createEmpid;
            }

            public void setCreateName(Object createName) {
                this.createName = createName;
            }

            public void setDataState(Object dataState) {
                this.dataState = dataState;
            }

            public void setDiscValue(String discValue) {
                this.discValue = discValue;
            }

            public void setEffDate(long effDate) {
                this.effDate = effDate;
            }

            public void setExpDate(long expDate) {
                this.expDate = expDate;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setIsSupportRenew(int isSupportRenew) {
                this.isSupportRenew = isSupportRenew;
            }

            public void setModifyDate(Object modifyDate) {
                this.modifyDate = modifyDate;
            }

            public void setModifyEmpid(Object modifyEmpid) {
                this.modifyEmpid = modifyEmpid;
            }

            public void setModifyName(Object modifyName) {
                this.modifyName = modifyName;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setSaleChannel(int saleChannel) {
                this.saleChannel = saleChannel;
            }

            public void setSpecialDayType(int specialDayType) {
                this.specialDayType = specialDayType;
            }

            public void setUseType(int useType) {
                this.useType = useType;
            }

            public void setValidEndTime(int validEndTime) {
                this.validEndTime = validEndTime;
            }

            public void setValidNum(Object validNum) {
                this.validNum = validNum;
            }

            public void setValidStartTime(int validStartTime) {
                this.validStartTime = validStartTime;
            }

            public void setValidUnit(Object validUnit) {
                this.validUnit = validUnit;
            }

            public void setVipCardParkList(Object vipCardParkList) {
                this.vipCardParkList = vipCardParkList;
            }
        }
    }
}
