/*
 * Holds a response envelope whose payload pairs two int values with a list of rule entries, each
 * entry a large flat record of card, count, value and timestamp fields. Data moves only through
 * setters that store the given value and getters that return it, with no validation or derived
 * values. The outer envelope has the same seven fields as the other envelope beans shown. The
 * chain getData().getTdCCouponRuleDTOs() reaches the entries, and either link is null until set.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Only the implicit no-argument constructor is available and equals is inherited, so instances are
 * filled by setters and compare by identity.
 */
public class UserPersoGetCouponAndOpenBean {

    private String message;
    private String sign;
    /**
     * code is a String; compare it with equals, since == tests reference identity.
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
     * Returns the stored payload reference, so mutating it changes what later callers of this
     * getter see.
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
     * Static nested and distinct from the other DataBean classes in this package, so code handling
     * several of these envelopes must qualify it as UserPersoGetCouponAndOpenBean.DataBean.
     */
    public static class DataBean {

        /**
         * isActivity and isOpen are ints that default to 0, so a payload where they were never set
         * reads the same as one where they were set to 0.
         */
        private int isActivity;
        private int isOpen;
        /**
         * Declared as ArrayList rather than List, so setTdCCouponRuleDTOs accepts only an
         * ArrayList or a subclass; any other List must be copied into one first.
         */
        private ArrayList<TdCCouponRuleDTOsBean> tdCCouponRuleDTOs;

        public int getIsActivity() {
            return isActivity;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        /**
         * Hands back the held list itself, so adding or removing entries through the result
         * changes this bean. It is null until the setter runs, so loops over it need a null check.
         */
        public ArrayList<TdCCouponRuleDTOsBean> getTdCCouponRuleDTOs() {
            return tdCCouponRuleDTOs;
        }

        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }

        public void setTdCCouponRuleDTOs(ArrayList<TdCCouponRuleDTOsBean> tdCCouponRuleDTOs) {
            this.tdCCouponRuleDTOs = tdCCouponRuleDTOs;
        }

        /**
         * One entry of the list. Each of its fields is independent: nothing here ties beginTime to
         * endTime, validDays to either of them, or cardRestNum to cardNum.
         */
        public static class TdCCouponRuleDTOsBean {

            private String cardNo;
            private int receiveChannels;
            /**
             * createDate, beginTime, endTime and modfiyDate are longs while the other numeric
             * fields are ints. Keep them as long when copying, since narrowing to int can truncate
             * the value.
             */
            private long createDate;
            private int useRule;
            /**
             * fullCutValue is an int while discValue and fullCutValueAllName are Strings, so one
             * entry mixes numeric and text forms, and code comparing them must convert one side.
             */
            private int fullCutValue;
            private int isRecommend;
            /**
             * The Object-typed fields (cardRemarks, plNo, receiveState, plNos, createEmpid,
             * modfiyEmpid, plName and plNames) accept any value. Readers must check for null and
             * use instanceof before casting.
             */
            private Object cardRemarks;
            private int validDays;
            private int cardState;
            private int couponsType;
            private long beginTime;
            private Object plNo;
            /**
             * id is a primitive int, so an entry whose id was never set reads 0 and cannot be told
             * from one whose id is 0.
             */
            private int id;
            private int needIntegral;
            private Object receiveState;
            private Object plNos;
            private long endTime;
            private int isSuperpUse;
            private String cardName;
            private String validityMsg;
            private Object createEmpid;
            private Object modfiyEmpid;
            private int dataState;
            private String discValue;
            private int cardRestNum;
            private String cardContent;
            private long modfiyDate;
            private Object plName;
            private String fullCutValueAllName;
            private int cardNum;
            private int cardRes;
            private Object plNames;
            private int cardType;
            /**
             * extendReark, like cardContent and validityMsg, is a String that stays null when
             * never set, so reading it needs a null check.
             */
            private String extendReark;

            public String getCardNo() {
                return cardNo;
            }

            public int getReceiveChannels() {
                return receiveChannels;
            }

            public long getCreateDate() {
                return createDate;
            }

            public int getUseRule() {
                return useRule;
            }

            public int getFullCutValue() {
                return fullCutValue;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public Object getCardRemarks() {
                return cardRemarks;
            }

            public int getValidDays() {
                return validDays;
            }

            public int getCardState() {
                return cardState;
            }

            public int getCouponsType() {
                return couponsType;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public Object getPlNo() {
                return plNo;
            }

            public int getId() {
                return id;
            }

            public int getNeedIntegral() {
                return needIntegral;
            }

            public Object getReceiveState() {
                return receiveState;
            }

            public Object getPlNos() {
                return plNos;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getIsSuperpUse() {
                return isSuperpUse;
            }

            public String getCardName() {
                return cardName;
            }

            public String getValidityMsg() {
                return validityMsg;
            }

            public Object getCreateEmpid() {
                return createEmpid;
            }

            public Object getModfiyEmpid() {
                return modfiyEmpid;
            }

            public int getDataState() {
                return dataState;
            }

            public String getDiscValue() {
                return discValue;
            }

            public int getCardRestNum() {
                return cardRestNum;
            }

            public String getCardContent() {
                return cardContent;
            }

            public long getModfiyDate() {
                return modfiyDate;
            }

            public Object getPlName() {
                return plName;
            }

            public String getFullCutValueAllName() {
                return fullCutValueAllName;
            }

            public int getCardNum() {
                return cardNum;
            }

            public int getCardRes() {
                return cardRes;
            }

            public Object getPlNames() {
                return plNames;
            }

            public int getCardType() {
                return cardType;
            }

            public String getExtendReark() {
                return extendReark;
            }

            /**
             * Each setter here stores its argument directly with no range or null check, so
             * negative counts or an endTime before beginTime are kept as given.
             */
            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setReceiveChannels(int receiveChannels) {
                this.receiveChannels = receiveChannels;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setUseRule(int useRule) {
                this.useRule = useRule;
            }

            public void setFullCutValue(int fullCutValue) {
                this.fullCutValue = fullCutValue;
            }

            public void setIsRecommend(int isRecommend) {
                this.isRecommend = isRecommend;
            }

            public void setCardRemarks(Object cardRemarks) {
                this.cardRemarks = cardRemarks;
            }

            public void setValidDays(int validDays) {
                this.validDays = validDays;
            }

            public void setCardState(int cardState) {
                this.cardState = cardState;
            }

            public void setCouponsType(int couponsType) {
                this.couponsType = couponsType;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public void setPlNo(Object plNo) {
                this.plNo = plNo;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNeedIntegral(int needIntegral) {
                this.needIntegral = needIntegral;
            }

            public void setReceiveState(Object receiveState) {
                this.receiveState = receiveState;
            }

            public void setPlNos(Object plNos) {
                this.plNos = plNos;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setIsSuperpUse(int isSuperpUse) {
                this.isSuperpUse = isSuperpUse;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public void setValidityMsg(String validityMsg) {
                this.validityMsg = validityMsg;
            }

            public void setCreateEmpid(Object createEmpid) {
                this.createEmpid = createEmpid;
            }

            public void setModfiyEmpid(Object modfiyEmpid) {
                this.modfiyEmpid = modfiyEmpid;
            }

            public void setDataState(int dataState) {
                this.dataState = dataState;
            }

            public void setDiscValue(String discValue) {
                this.discValue = discValue;
            }

            public void setCardRestNum(int cardRestNum) {
                this.cardRestNum = cardRestNum;
            }

            public void setCardContent(String cardContent) {
                this.cardContent = cardContent;
            }

            public void setModfiyDate(long modfiyDate) {
                this.modfiyDate = modfiyDate;
            }

            public void setPlName(Object plName) {
                this.plName = plName;
            }

            public void setFullCutValueAllName(String fullCutValueAllName) {
                this.fullCutValueAllName = fullCutValueAllName;
            }

            public void setCardNum(int cardNum) {
                this.cardNum = cardNum;
            }

            public void setCardRes(int cardRes) {
                this.cardRes = cardRes;
            }

            public void setPlNames(Object plNames) {
                this.plNames = plNames;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public void setExtendReark(String extendReark) {
                this.extendReark = extendReark;
            }
        }
    }
}
