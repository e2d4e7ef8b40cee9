/*
 * Holds one response for fetching a single customer suggestion by id. It carries a code and
 * message, four loosely typed envelope fields, and a DataBean with the suggestion text, image
 * slots, contact phone, state flags and audit stamps. Every member is a plain stored value with a
 * matching getter and setter and no logic, so whatever is set is returned as is.
 */
package com.sysavex.rnting.bean;

public class QueryTdCCustSuggestByIdForAPPBean {

    /**
     * app_id, salt, sign and sign_type are typed as Object, so a value of any type can be stored
     * here. A reader must check the runtime type before casting.
     */
    private Object app_id;
    private String code;
    /**
     * Null until setData is called, and the nested suggestion fields are reachable only through
     * it.
     */
    private DataBean data;
    private String message;
    private Object salt;
    private Object sign;
    private Object sign_type;

    public Object getApp_id() {
        return app_id;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getSalt() {
        return salt;
    }

    public Object getSign() {
        return sign;
    }

    public Object getSign_type() {
        return sign_type;
    }

    public void setApp_id(Object app_id) {
        this.app_id = app_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSalt(Object salt) {
        this.salt = salt;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public void setSign_type(Object sign_type) {
        this.sign_type = sign_type;
    }

    /**
     * Several fields here are typed Object while their neighbours are String or int. Those fields
     * accept a value of any type and hand it back uncast.
     */
    public static class DataBean {

        /**
         * createDate and modifyDate are longs, so a missing date reads as 0 rather than null, and
         * the unit is not fixed here.
         */
        private long createDate;
        private Object createEmpid;
        private String custId;
        private String feedbackCode;
        private Object feedbackCodeName;
        private Object feedbackId;
        /**
         * id is an int while feedbackId is an Object, so the two cannot be compared without
         * converting one of them first.
         */
        private int id;
        /**
         * isAnswer and state are bare ints with no constants here. Because 0 is both the default
         * and a possible real value, an unset field cannot be told apart from a zero.
         */
        private int isAnswer;
        private long modifyDate;
        private Object modifyEmpid;
        private int orgId;
        private Object remark;
        private int state;
        private String suggestDesc;
        /**
         * Only the first image slot is a String; slots two and three are Object. Code that lists
         * the images must treat them differently, for example by checking instanceof String before
         * using slot two.
         */
        private String suggestImgUrl1;
        private Object suggestImgUrl2;
        private Object suggestImgUrl3;
        /**
         * Stored exactly as given, with no format check in this class.
         */
        private String userPhone;

        public long getCreateDate() {
            return createDate;
        }

        public Object getCreateEmpid() {
            return createEmpid;
        }

        public String getCustId() {
            return custId;
        }

        public String getFeedbackCode() {
            return feedbackCode;
        }

        public Object getFeedbackCodeName() {
            return feedbackCodeName;
        }

        public Object getFeedbackId() {
            return feedbackId;
        }

        public int getId() {
            return id;
        }

        public int getIsAnswer() {
            return isAnswer;
        }

        public long getModifyDate() {
            return modifyDate;
        }

        public Object getModifyEmpid() {
            return modifyEmpid;
        }

        public int getOrgId() {
            return orgId;
        }

        public Object getRemark() {
            return remark;
        }

        public int getState() {
            return state;
        }

        public String getSuggestDesc() {
            return suggestDesc;
        }

        public String getSuggestImgUrl1() {
            return suggestImgUrl1;
        }

        public Object getSuggestImgUrl2() {
            return suggestImgUrl2;
        }

        public Object getSuggestImgUrl3() {
            return suggestImgUrl3;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setCreateEmpid(Object createEmpid) {
            this.createEmpid = createEmpid;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public void setFeedbackCode(String feedbackCode) {
            this.feedbackCode = feedbackCode;
        }

        public void setFeedbackCodeName(Object feedbackCodeName) {
            this.feedbackCodeName = feedbackCodeName;
        }

        public void setFeedbackId(Object feedbackId) {
            this.feedbackId = feedbackId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAnswer(int isAnswer) {
            this.isAnswer = isAnswer;
        }

        public void setModifyDate(long modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setModifyEmpid(Object modifyEmpid) {
            this.modifyEmpid = modifyEmpid;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSuggestDesc(String suggestDesc) {
            this.suggestDesc = suggestDesc;
        }

        public void setSuggestImgUrl1(String suggestImgUrl1) {
            this.suggestImgUrl1 = suggestImgUrl1;
        }

        public void setSuggestImgUrl2(Object suggestImgUrl2) {
            this.suggestImgUrl2 = suggestImgUrl2;
        }

        public void setSuggestImgUrl3(Object suggestImgUrl3) {
            this.suggestImgUrl3 = suggestImgUrl3;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
