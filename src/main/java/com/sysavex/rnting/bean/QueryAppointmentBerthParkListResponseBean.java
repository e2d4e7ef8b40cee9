/*
 * Holds one response to an appointment-berth parking-list query: a status code and message, the
 * signing fields app_id, sign_type, salt and sign, and a list of DataBean rows. It only stores
 * values through getters and setters and checks nothing, so the code that fills it decides which
 * fields are set. Anything left unset stays null, or 0 for the int fields of DataBean. DataBean
 * implements Serializable while the outer class does not, so rows, not whole responses, can go
 * where Java serialization is required.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryAppointmentBerthParkListResponseBean {

    /**
     * code : 00
     * message : 操作成功
     * data : [{"areaName":null,"appointmentConfigId":"1000000000000000000","berthTotal":2,"plNo":"100000000000000001","berth_park_id":2910006010,"appointmentConfigName":null,"id":2910006010,"freeBerth":2,"areaId":null,"createEmpId":null,"modifyEmpId":null,"dataState":null,"createTime":null,"appointmentType":0,"modifyEmpName":null,"modifyTime":null,"reserveBerthNum":1,"beforAppointmentHours":1,"plName":"沈阳一层测试停车场","createEmpName":null,"remark":null,"plType":0,"appointmentTips":"沈阳陆巷停车场","plAddress":"test00test","appointmentFee":"0.10"}]
     * app_id :
     * sign_type : 1
     * salt : SALT_PLACEHOLDER
     * sign : SIGN_PLACEHOLDER
     */

    private String code;
    private String message;
    /**
     * Kept as the strings received; this class neither computes nor checks them, and sign_type is
     * text even though the sample value looks numeric.
     */
    private String app_id;
    private String sign_type;
    private String salt;
    private String sign;
    /**
     * Null until setData is called; the list passed to setData is kept as is, not copied.
     */
    private ArrayList<DataBean> data;

    /**
     * code is text, so a value such as "00" keeps both digits; parsed as an int it would become 0
     * and could not be told apart from "0".
     */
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

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes rows changes this
     * response's data.
     */
    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a serialized DataBean holds no reference to an outer response. No
     * serialVersionUID is declared, so the computed one changes when the members change, and rows
     * serialized earlier then fail to deserialize.
     */
    public static class DataBean implements Serializable {
        /**
         * areaName : null
         * appointmentConfigId : 1000000000000000000
         * berthTotal : 2
         * plNo : 100000000000000001
         * berth_park_id : 2910006010
         * appointmentConfigName : null
         * id : 2910006010
         * freeBerth : 2
         * areaId : null
         * createEmpId : null
         * modifyEmpId : null
         * dataState : null
         * createTime : null
         * appointmentType : 0
         * modifyEmpName : null
         * modifyTime : null
         * reserveBerthNum : 1
         * beforAppointmentHours : 1
         * plName : 沈阳一层测试停车场
         * createEmpName : null
         * remark : null
         * plType : 0
         * appointmentTips : 沈阳陆巷停车场
         * plAddress : test00test
         * appointmentFee : 0.10
         */


        private Object areaName;
        /**
         * Kept as a String: the sample 1000000000000000000 fits in a long but not an int, and as
         * text it needs no parsing.
         */
        private String appointmentConfigId;
        private int berthTotal;
        private String plNo;
        private Object appointmentConfigName;
        /**
         * Typed Object: the sample 2910006010 is above the int maximum of 2147483647, and the
         * field is null when unset, so callers must check the runtime type before treating it as a
         * number.
         */
        private Object id;
        /**
         * freeBerth and berthTotal are ints, both 2 in the sample; an absent value reads as 0, the
         * same as an explicit 0.
         */
        private int freeBerth;
        /**
         * These Object fields are all null in the sample, so their runtime type is whatever the
         * filling code supplies; check with instanceof before casting.
         */
        private Object areaId;
        private Object createEmpId;
        private Object modifyEmpId;
        private Object dataState;
        private Object createTime;
        /**
         * appointmentType and plType are int codes, 0 in the sample, and 0 is also what they hold
         * when never set.
         */
        private int appointmentType;
        private Object modifyEmpName;
        private Object modifyTime;
        private int reserveBerthNum;
        /**
         * An int, so only whole values fit; sample 1.
         */
        private int beforAppointmentHours;
        private String plName;
        private Object createEmpName;
        private Object remark;
        private int plType;
        private String appointmentTips;
        private String plAddress;
        /**
         * Held as text such as "0.10", so no floating-point rounding happens until a caller parses
         * it.
         */
        private String appointmentFee;

        public Object getAreaName() {
            return areaName;
        }

        public void setAreaName(Object areaName) {
            this.areaName = areaName;
        }

        public String getAppointmentConfigId() {
            return appointmentConfigId;
        }

        public void setAppointmentConfigId(String appointmentConfigId) {
            this.appointmentConfigId = appointmentConfigId;
        }

        public int getBerthTotal() {
            return berthTotal;
        }

        public void setBerthTotal(int berthTotal) {
            this.berthTotal = berthTotal;
        }

        public String getPlNo() {
            return plNo;
        }

        public void setPlNo(String plNo) {
            this.plNo = plNo;
        }

        public Object getAppointmentConfigName() {
            return appointmentConfigName;
        }

        public void setAppointmentConfigName(Object appointmentConfigName) {
            this.appointmentConfigName = appointmentConfigName;
        }

        /**
         * Returns the Object as stored; a number above the int range, a string or null are all
         * possible here.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public int getFreeBerth() {
            return freeBerth;
        }

        public void setFreeBerth(int freeBerth) {
            this.freeBerth = freeBerth;
        }

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public Object getCreateEmpId() {
            return createEmpId;
        }

        public void setCreateEmpId(Object createEmpId) {
            this.createEmpId = createEmpId;
        }

        public Object getModifyEmpId() {
            return modifyEmpId;
        }

        public void setModifyEmpId(Object modifyEmpId) {
            this.modifyEmpId = modifyEmpId;
        }

        public Object getDataState() {
            return dataState;
        }

        public void setDataState(Object dataState) {
            this.dataState = dataState;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public int getAppointmentType() {
            return appointmentType;
        }

        public void setAppointmentType(int appointmentType) {
            this.appointmentType = appointmentType;
        }

        public Object getModifyEmpName() {
            return modifyEmpName;
        }

        public void setModifyEmpName(Object modifyEmpName) {
            this.modifyEmpName = modifyEmpName;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getReserveBerthNum() {
            return reserveBerthNum;
        }

        public void setReserveBerthNum(int reserveBerthNum) {
            this.reserveBerthNum = reserveBerthNum;
        }

        public int getBeforAppointmentHours() {
            return beforAppointmentHours;
        }

        public void setBeforAppointmentHours(int beforAppointmentHours) {
            this.beforAppointmentHours = beforAppointmentHours;
        }

        public String getPlName() {
            return plName;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public Object getCreateEmpName() {
            return createEmpName;
        }

        public void setCreateEmpName(Object createEmpName) {
            this.createEmpName = createEmpName;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getPlType() {
            return plType;
        }

        public void setPlType(int plType) {
            this.plType = plType;
        }

        public String getAppointmentTips() {
            return appointmentTips;
        }

        public void setAppointmentTips(String appointmentTips) {
            this.appointmentTips = appointmentTips;
        }

        public String getPlAddress() {
            return plAddress;
        }

        public void setPlAddress(String plAddress) {
            this.plAddress = plAddress;
        }

        public String getAppointmentFee() {
            return appointmentFee;
        }

        /**
         * Accepts any text, null or non-numeric included; no format is enforced here.
         */
        public void setAppointmentFee(String appointmentFee) {
            this.appointmentFee = appointmentFee;
        }
    }
}
