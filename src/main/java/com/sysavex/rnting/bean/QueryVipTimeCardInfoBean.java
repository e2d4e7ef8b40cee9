/*
 * Carries the reply to a time-card information query: a String code and message, four envelope
 * strings, and an ArrayList of nested DataBean entries. Each entry describes one customer card
 * with its vehicle, validity, free-time balance and amount fields. Every setter stores its
 * argument unchanged and every getter returns it, with no validation, defaulting or derived
 * values. Compared with QueryVipAreaCardByOrgIdBean, the envelope fields here are String rather
 * than Object. The nested DataBean here is not Serializable, so its entries cannot be passed on
 * through Java serialization as that class's entries can.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

public class QueryVipTimeCardInfoBean {

    private String code;
    private String message;
    /**
     * These four are typed String, so each getter returns a String or null. The class does no
     * checking between these values.
     */
    private String app_id;
    private String sign_type;
    private String sign;
    private String salt;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList. The
     * reference is kept as given and shared with whoever else holds it, and it is null until set.
     */
    private ArrayList<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested and not Serializable. It shares its simple name with the DataBean in
     * QueryVipAreaCardByOrgIdBean, so code using both must qualify one of them.
     */
    public static class DataBean {

        private int id;
        /**
         * parentCustCardNo, custCardNo and cardNo are three independent Strings. No link between
         * them is kept or checked here.
         */
        private String parentCustCardNo;
        private String custCardNo;
        /**
         * carType is a String here, while the area-card entry types its carType as int, so a value
         * moved between them needs parsing or formatting.
         */
        private String carType;
        /**
         * Object-typed fields such as orgId, dataState, type and phone may hold null or any
         * runtime type, so callers must check before casting.
         */
        private Object orgId;
        /**
         * Two validity pairs exist, effDate/expDate and cardEffDate/cardExpDate, all plain longs.
         * None is derived from another, and no order between start and end is enforced.
         */
        private long effDate;
        private long expDate;
        /**
         * cardFreeTime and cardFreeSurplusTime are both ints with separate String descriptions.
         * Setting a number never refreshes its description, so both must be set together.
         */
        private int cardFreeTime;
        private String cardFreeTimeDesc;
        private String carNumber;
        private long createDate;
        /**
         * modifyDate is a long here and reads as 0 when unset, whereas the area-card entry types
         * it as Object and can leave it null.
         */
        private long modifyDate;
        private String createEmpid;
        private String createName;
        private Object dataState;
        private Object modifyEmpid;
        private Object modifyName;
        private Object type;
        private Object phone;
        private Object plNamesStr;
        private Object plNosStr;
        private Object remark;
        /**
         * relDTOS is an Object with no element type, so any list or structure it holds must be
         * inspected and cast by the caller.
         */
        private Object relDTOS;
        private String renewalCardCode;
        /**
         * appDueDate is an int and dueDate a String. They are separate fields, and no conversion
         * keeps them in step.
         */
        private int appDueDate;
        /**
         * num is an int that defaults to 0, and the class places no range on it.
         */
        private int num;
        private Object buyType;
        private String dueDate;
        /**
         * actAmount, totalAmount and discountAmount are independent ints and nothing computes one
         * from the others. An entry with 100 total and 20 discount may still hold any actAmount it
         * is given.
         */
        private int actAmount;
        private int totalAmount;
        private int discountAmount;
        /**
         * areaCardType and cardType are Strings, as in the area-card entry, so they can be
         * compared with that entry's values directly without conversion.
         */
        private String areaCardType;
        private Object cardRes;
        private Object orgName;
        private String cardType;
        private String cardName;
        private String cardNo;
        /**
         * cardStatus is an int and defaults to 0 when unset, so an absent status reads the same as
         * a status of 0.
         */
        private int cardStatus;
        private long cardEffDate;
        private long cardExpDate;
        private int cardFreeSurplusTime;
        private String cardFreeSurplusTimeDesc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getParentCustCardNo() {
            return parentCustCardNo;
        }

        public void setParentCustCardNo(String parentCustCardNo) {
            this.parentCustCardNo = parentCustCardNo;
        }

        public String getCustCardNo() {
            return custCardNo;
        }

        public void setCustCardNo(String custCardNo) {
            this.custCardNo = custCardNo;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public long getEffDate() {
            return effDate;
        }

        public void setEffDate(long effDate) {
            this.effDate = effDate;
        }

        public long getExpDate() {
            return expDate;
        }

        public void setExpDate(long expDate) {
            this.expDate = expDate;
        }

        public int getCardFreeTime() {
            return cardFreeTime;
        }

        public void setCardFreeTime(int cardFreeTime) {
            this.cardFreeTime = cardFreeTime;
        }

        public String getCardFreeTimeDesc() {
            return cardFreeTimeDesc;
        }

        public void setCardFreeTimeDesc(String cardFreeTimeDesc) {
            this.cardFreeTimeDesc = cardFreeTimeDesc;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(long modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getCreateEmpid() {
            return createEmpid;
        }

        public void setCreateEmpid(String createEmpid) {
            this.createEmpid = createEmpid;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public Object getDataState() {
            return dataState;
        }

        public void setDataState(Object dataState) {
            this.dataState = dataState;
        }

        public Object getModifyEmpid() {
            return modifyEmpid;
        }

        public void setModifyEmpid(Object modifyEmpid) {
            this.modifyEmpid = modifyEmpid;
        }

        public Object getModifyName() {
            return modifyName;
        }

        public void setModifyName(Object modifyName) {
            this.modifyName = modifyName;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getPlNamesStr() {
            return plNamesStr;
        }

        public void setPlNamesStr(Object plNamesStr) {
            this.plNamesStr = plNamesStr;
        }

        public Object getPlNosStr() {
            return plNosStr;
        }

        public void setPlNosStr(Object plNosStr) {
            this.plNosStr = plNosStr;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getRelDTOS() {
            return relDTOS;
        }

        public void setRelDTOS(Object relDTOS) {
            this.relDTOS = relDTOS;
        }

        public String getRenewalCardCode() {
            return renewalCardCode;
        }

        public void setRenewalCardCode(String renewalCardCode) {
            this.renewalCardCode = renewalCardCode;
        }

        public int getAppDueDate() {
            return appDueDate;
        }

        public void setAppDueDate(int appDueDate) {
            this.appDueDate = appDueDate;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public Object getBuyType() {
            return buyType;
        }

        public void setBuyType(Object buyType) {
            this.buyType = buyType;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public int getActAmount() {
            return actAmount;
        }

        public void setActAmount(int actAmount) {
            this.actAmount = actAmount;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(int discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getAreaCardType() {
            return areaCardType;
        }

        public void setAreaCardType(String areaCardType) {
            this.areaCardType = areaCardType;
        }

        public Object getCardRes() {
            return cardRes;
        }

        public void setCardRes(Object cardRes) {
            this.cardRes = cardRes;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
        }

        public long getCardEffDate() {
            return cardEffDate;
        }

        public void setCardEffDate(long cardEffDate) {
            this.cardEffDate = cardEffDate;
        }

        public long getCardExpDate() {
            return cardExpDate;
        }

        public void setCardExpDate(long cardExpDate) {
            this.cardExpDate = cardExpDate;
        }

        public int getCardFreeSurplusTime() {
            return cardFreeSurplusTime;
        }

        public void setCardFreeSurplusTime(int cardFreeSurplusTime) {
            this.cardFreeSurplusTime = cardFreeSurplusTime;
        }

        public String getCardFreeSurplusTimeDesc() {
            return cardFreeSurplusTimeDesc;
        }

        public void setCardFreeSurplusTimeDesc(String cardFreeSurplusTimeDesc) {
            this.cardFreeSurplusTimeDesc = cardFreeSurplusTimeDesc;
        }
    }
}
