/*
 * Carries the reply to an area-card lookup: a String code and message, four envelope values typed
 * as plain Object, and a list of nested DataBean entries. Each entry describes one card with its
 * price, limits, validity bounds and audit fields. Nothing here computes or checks anything: each
 * setter stores its argument as given and each getter returns it unchanged, so whatever fills the
 * object decides every value. Only the nested DataBean is Serializable, so single entries can be
 * passed on through Java serialization while the outer reply cannot.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;
import java.util.List;

public class QueryVipAreaCardByOrgIdBean {

    /**
     * Both code and message are null until set, so a caller comparing code should guard against
     * null or compare from a constant.
     */
    private String code;
    private String message;
    /**
     * These four are typed Object, so their getters promise nothing about the runtime type. A
     * caller must check or cast before using a value, and may receive null.
     */
    private Object app_id;
    private Object sign_type;
    private Object sign;
    private Object salt;
    /**
     * The setter keeps the given list reference and getData returns that same list, so changes
     * made through either side show in the other. It stays null when never set.
     */
    private List<DataBean> data;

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

    public Object getApp_id() {
        return app_id;
    }

    public void setApp_id(Object app_id) {
        this.app_id = app_id;
    }

    public Object getSign_type() {
        return sign_type;
    }

    public void setSign_type(Object sign_type) {
        this.sign_type = sign_type;
    }

    public Object getSign() {
        return sign;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public Object getSalt() {
        return salt;
    }

    public void setSalt(Object salt) {
        this.salt = salt;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can exist without an outer reply. Because it is Serializable,
     * every Object-typed field below must hold a serializable value at run time, or writing an
     * entry with ObjectOutputStream throws NotSerializableException. It shares its simple name
     * with the DataBean in QueryVipTimeCardInfoBean, so code using both must qualify one of them.
     */
    public static class DataBean implements Serializable{

        /**
         * The int and long fields default to 0 when never set, so a missing value cannot be told
         * apart from a real zero.
         */
        private int id;
        private String cardName;
        private String cardNo;
        private int cardStatus;
        /**
         * Price is an int, so it holds whole units only. discValue further down is a double, and
         * nothing here relates the two.
         */
        private int price;
        /**
         * carType is an int while cardType at the end is a String. The differing setter parameter
         * types help catch a mix-up between these similar names.
         */
        private int carType;
        private String type;
        private String plGroupNo;
        /**
         * Each limit value has a matching int flag field. The class stores them independently and
         * does not consult the flag when reading the limit.
         */
        private int limitTimes;
        private int limitTimesFlag;
        private int limitDuration;
        private int limitDurationFlag;
        /**
         * effDate and expDate are stored as long with no conversion or ordering check, so an entry
         * may hold an expDate earlier than effDate if given one.
         */
        private long effDate;
        private long expDate;
        /**
         * cardFreeTime is an int and cardFreeTimeDesc is a separate String. Setting one never
         * updates the other, so both must be set together to stay consistent.
         */
        private int cardFreeTime;
        private String cardFreeTimeDesc;
        private int saleChannel;
        private int auditorStatus;
        private int isSupportRenew;
        private String buyNotesUrl;
        private int dataState;
        private long createDate;
        /**
         * Unlike createDate, modifyDate is typed Object, so it can hold null or a value of any
         * type. The same applies to the other Object fields in this entry.
         */
        private Object modifyDate;
        private Object createEmpid;
        private String createName;
        private Object modifyEmpid;
        private Object modifyName;
        private Object orgName;
        /**
         * orgId is an int here, whereas the time-card entry in QueryVipTimeCardInfoBean types its
         * orgId as Object. Moving a value between the two needs an explicit check and cast.
         */
        private int orgId;
        private Object remark;
        private double discValue;
        private int maxSportParknum;
        /**
         * cardFreeSurplusTime is Object here but int in the time-card entry, so values moved
         * between the two types need a runtime check.
         */
        private Object cardFreeSurplusTime;
        private String areaCardType;
        private int cardBuyDay;
        private String cardType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPlGroupNo() {
            return plGroupNo;
        }

        public void setPlGroupNo(String plGroupNo) {
            this.plGroupNo = plGroupNo;
        }

        public int getLimitTimes() {
            return limitTimes;
        }

        public void setLimitTimes(int limitTimes) {
            this.limitTimes = limitTimes;
        }

        public int getLimitTimesFlag() {
            return limitTimesFlag;
        }

        public void setLimitTimesFlag(int limitTimesFlag) {
            this.limitTimesFlag = limitTimesFlag;
        }

        public int getLimitDuration() {
            return limitDuration;
        }

        public void setLimitDuration(int limitDuration) {
            this.limitDuration = limitDuration;
        }

        public int getLimitDurationFlag() {
            return limitDurationFlag;
        }

        public void setLimitDurationFlag(int limitDurationFlag) {
            this.limitDurationFlag = limitDurationFlag;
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

        public int getSaleChannel() {
            return saleChannel;
        }

        public void setSaleChannel(int saleChannel) {
            this.saleChannel = saleChannel;
        }

        public int getAuditorStatus() {
            return auditorStatus;
        }

        public void setAuditorStatus(int auditorStatus) {
            this.auditorStatus = auditorStatus;
        }

        public int getIsSupportRenew() {
            return isSupportRenew;
        }

        public void setIsSupportRenew(int isSupportRenew) {
            this.isSupportRenew = isSupportRenew;
        }

        public String getBuyNotesUrl() {
            return buyNotesUrl;
        }

        public void setBuyNotesUrl(String buyNotesUrl) {
            this.buyNotesUrl = buyNotesUrl;
        }

        public int getDataState() {
            return dataState;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public Object getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(Object modifyDate) {
            this.modifyDate = modifyDate;
        }

        public Object getCreateEmpid() {
            return createEmpid;
        }

        public void setCreateEmpid(Object createEmpid) {
            this.createEmpid = createEmpid;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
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

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public double getDiscValue() {
            return discValue;
        }

        public void setDiscValue(double discValue) {
            this.discValue = discValue;
        }

        public int getMaxSportParknum() {
            return maxSportParknum;
        }

        public void setMaxSportParknum(int maxSportParknum) {
            this.maxSportParknum = maxSportParknum;
        }

        public Object getCardFreeSurplusTime() {
            return cardFreeSurplusTime;
        }

        public void setCardFreeSurplusTime(Object cardFreeSurplusTime) {
            this.cardFreeSurplusTime = cardFreeSurplusTime;
        }

        public String getAreaCardType() {
            return areaCardType;
        }

        public void setAreaCardType(String areaCardType) {
            this.areaCardType = areaCardType;
        }

        public int getCardBuyDay() {
            return cardBuyDay;
        }

        public void setCardBuyDay(int cardBuyDay) {
            this.cardBuyDay = cardBuyDay;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }
    }
}
