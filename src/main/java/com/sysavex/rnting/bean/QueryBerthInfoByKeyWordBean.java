/*
 * Holds the parsed result of a berth lookup by keyword as a list of berth records, each a flat set
 * of fields with getters and setters and no other logic. The outer class adds only that list to
 * whatever it inherits from NormalResponse. Each DataBean entry is filled through its setters and
 * read back through its getters. No field is validated, defaulted or copied: every setter stores
 * the reference it is given and every getter returns it unchanged, so a field that was never set
 * reads as null.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * 根据泊位号查询泊位信息
 */

public class QueryBerthInfoByKeyWordBean extends NormalResponse{

    /**
     * Null until setData is called. It is declared as ArrayList rather than List, so setData
     * accepts only that concrete type and not other List implementations.
     */
    private ArrayList<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this response's contents. It can be null, so check before iterating.
     */
    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference without copying; later changes the caller makes to that list show
     * through getData, and passing null clears the results.
     */
    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One berth record. Only berthNo, parkAreaCode, parkAreaName, plName and plNo are typed as
     * String; every other field is Object, so a reader must check for null and the runtime type
     * before casting.
     */
    public static class DataBean {
        private Object berthAddress;
        private String berthNo;
        private Object carNo;
        private Object carNumberColor;
        private Object carStatus;
        private Object createOp;
        private Object createTime;
        private Object dataState;
        private Object direction;
        private Object eqpInTime;
        private Object eqpIsFixed;
        private Object eqpIsOnline;
        private Object eqpNo;
        private Object eqpOutTime;
        /**
         * Because id is Object rather than a number or String, comparing two records' ids needs
         * equals on whatever type was stored; == only matches the same instance.
         */
        private Object id;
        /**
         * Object rather than boolean, so an unset value is null, not false; test for null before
         * using it as a condition.
         */
        private Object isOccupy;
        /**
         * latId and lonId are Object as well, so any numeric use means checking the stored type
         * and converting it first.
         */
        private Object latId;
        private Object lonId;
        private Object modifyOp;
        private Object modifyTime;
        private Object optFlg;
        private Object orderId;
        private Object orgId;
        private Object orgName;
        private String parkAreaCode;
        private String parkAreaName;
        private Object parkType;
        private Object payStatus;
        private Object pdaInTime;
        private Object pdaOutTime;
        private String plName;
        private String plNo;
        private Object remark;
        private Object roadPosition;

        /**
         * Each getter below returns its field exactly as stored, with no fallback value when it is
         * null.
         */
        public Object getBerthAddress() {
            return berthAddress;
        }

        /**
         * One of the few String fields, so once checked for null it can be used as text without a
         * cast.
         */
        public String getBerthNo() {
            return berthNo;
        }

        public Object getCarNo() {
            return carNo;
        }

        public Object getCarNumberColor() {
            return carNumberColor;
        }

        public Object getCarStatus() {
            return carStatus;
        }

        public Object getCreateOp() {
            return createOp;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getDataState() {
            return dataState;
        }

        public Object getDirection() {
            return direction;
        }

        public Object getEqpInTime() {
            return eqpInTime;
        }

        public Object getEqpIsFixed() {
            return eqpIsFixed;
        }

        public Object getEqpIsOnline() {
            return eqpIsOnline;
        }

        public Object getEqpNo() {
            return eqpNo;
        }

        public Object getEqpOutTime() {
            return eqpOutTime;
        }

        public Object getId() {
            return id;
        }

        /**
         * With both a get prefix and an is in the name, bean-style introspection sees the property
         * as isOccupy, not occupy, so renaming the field or this method changes that property
         * name.
         */
        public Object getIsOccupy() {
            return isOccupy;
        }

        public Object getLatId() {
            return latId;
        }

        public Object getLonId() {
            return lonId;
        }

        public Object getModifyOp() {
            return modifyOp;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public Object getOptFlg() {
            return optFlg;
        }

        public Object getOrderId() {
            return orderId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public String getParkAreaCode() {
            return parkAreaCode;
        }

        public String getParkAreaName() {
            return parkAreaName;
        }

        public Object getParkType() {
            return parkType;
        }

        public Object getPayStatus() {
            return payStatus;
        }

        public Object getPdaInTime() {
            return pdaInTime;
        }

        public Object getPdaOutTime() {
            return pdaOutTime;
        }

        public String getPlName() {
            return plName;
        }

        public String getPlNo() {
            return plNo;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getRoadPosition() {
            return roadPosition;
        }

        /**
         * Each setter below assigns its argument directly, with no check, trimming or conversion;
         * an Object setter accepts a value of any type.
         */
        public void setBerthAddress(Object berthAddress) {
            this.berthAddress = berthAddress;
        }

        public void setBerthNo(String berthNo) {
            this.berthNo = berthNo;
        }

        public void setCarNo(Object carNo) {
            this.carNo = carNo;
        }

        public void setCarNumberColor(Object carNumberColor) {
            this.carNumberColor = carNumberColor;
        }

        public void setCarStatus(Object carStatus) {
            this.carStatus = carStatus;
        }

        public void setCreateOp(Object createOp) {
            this.createOp = createOp;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDataState(Object dataState) {
            this.dataState = dataState;
        }

        public void setDirection(Object direction) {
            this.direction = direction;
        }

        public void setEqpInTime(Object eqpInTime) {
            this.eqpInTime = eqpInTime;
        }

        public void setEqpIsFixed(Object eqpIsFixed) {
            this.eqpIsFixed = eqpIsFixed;
        }

        public void setEqpIsOnline(Object eqpIsOnline) {
            this.eqpIsOnline = eqpIsOnline;
        }

        public void setEqpNo(Object eqpNo) {
            this.eqpNo = eqpNo;
        }

        public void setEqpOutTime(Object eqpOutTime) {
            this.eqpOutTime = eqpOutTime;
        }

        public void setId(Object id) {
            this.id = id;
        }

        /**
         * Accepts any Object, so a Boolean, a String or a number can all be stored here, and
         * readers of getIsOccupy must cope with whichever was put in.
         */
        public void setIsOccupy(Object isOccupy) {
            this.isOccupy = isOccupy;
        }

        public void setLatId(Object latId) {
            this.latId = latId;
        }

        public void setLonId(Object lonId) {
            this.lonId = lonId;
        }

        public void setModifyOp(Object modifyOp) {
            this.modifyOp = modifyOp;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setOptFlg(Object optFlg) {
            this.optFlg = optFlg;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setParkAreaCode(String parkAreaCode) {
            this.parkAreaCode = parkAreaCode;
        }

        public void setParkAreaName(String parkAreaName) {
            this.parkAreaName = parkAreaName;
        }

        public void setParkType(Object parkType) {
            this.parkType = parkType;
        }

        public void setPayStatus(Object payStatus) {
            this.payStatus = payStatus;
        }

        public void setPdaInTime(Object pdaInTime) {
            this.pdaInTime = pdaInTime;
        }

        public void setPdaOutTime(Object pdaOutTime) {
            this.pdaOutTime = pdaOutTime;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        /**
         * Like every setter in this class it overwrites the previous value, so of two calls only
         * the second one's value remains.
         */
        public void setPlNo(String plNo) {
            this.plNo = plNo;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setRoadPosition(Object roadPosition) {
            this.roadPosition = roadPosition;
        }
    }
}
