/*
 * Holds one berth lookup response: a top-level code and message plus a nested DataBean with the
 * berth, car and area details, which in turn nests a DayDescBean of charging details.
 * SelfParkActivity receives the DataBean and passes its plName and DayDescBean to the confirm
 * dialog. After confirmation it sends berthNo, carNumber, parkAreaCode, plName and plNo on to the
 * commit call. All three classes are plain holders with no logic: each getter returns the stored
 * field unchanged and each setter overwrites it.
 */
package com.sysavex.rnting.bean;

public class QueryBerthParkingInfoBean {

    /**
     * Kept as a String, so it is compared as text rather than as a number, and it is null until
     * setCode is called.
     */
    private String code;
    /**
     * Null until setData is called, so a caller must check it before reading any of the nested
     * fields.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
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

    /**
     * The activity does not send back the car it selected itself. It sends this carNumber with the
     * commit, while the plate colour sent alongside comes from the activity's own state.
     */
    public static class DataBean {

        private String berthNo;
        private String carNumber;
        private DayDescBean dayDesc;
        /**
         * An int flag rather than a boolean, so it reads 0 when never set, and nothing here limits
         * it to 0 or 1.
         */
        private int isSelfParking;
        private String parkAreaCode;
        private String parkAreaName;
        private String plName;
        private String plNo;
        /**
         * plRate is kept as a String, so any arithmetic on it has to parse it first.
         */
        private String plRate;

        public String getBerthNo() {
            return berthNo;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public DayDescBean getDayDesc() {
            return dayDesc;
        }

        public int getIsSelfParking() {
            return isSelfParking;
        }

        public String getParkAreaCode() {
            return parkAreaCode;
        }

        public String getParkAreaName() {
            return parkAreaName;
        }

        public String getPlName() {
            return plName;
        }

        public String getPlNo() {
            return plNo;
        }

        public String getPlRate() {
            return plRate;
        }

        public void setBerthNo(String berthNo) {
            this.berthNo = berthNo;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setDayDesc(DayDescBean dayDesc) {
            this.dayDesc = dayDesc;
        }

        public void setIsSelfParking(int isSelfParking) {
            this.isSelfParking = isSelfParking;
        }

        public void setParkAreaCode(String parkAreaCode) {
            this.parkAreaCode = parkAreaCode;
        }

        public void setParkAreaName(String parkAreaName) {
            this.parkAreaName = parkAreaName;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public void setPlNo(String plNo) {
            this.plNo = plNo;
        }

        public void setPlRate(String plRate) {
            this.plRate = plRate;
        }

        /**
         * Passed whole into SelfParkCommitDialog by onBerthParkingInfoLoaded, so the dialog, not
         * this class, decides which of these fields appear.
         */
        public static class DayDescBean {

            /**
             * chargeType and dataState are bare ints with no constants attached. Their meaning
             * therefore lives only in the code that compares them, and 0 is both the default and a
             * possible real value.
             */
            private int chargeType;
            private int createOp;
            /**
             * createTime, modifyTime and timestamp are longs, so an absent value reads as 0 rather
             * than null, and this class does not fix their unit.
             */
            private long createTime;
            private int dataState;
            private String dayChargeDesc;
            private String dayChargeTime;
            private String descText;
            private String freeTime;
            private int id;
            /**
             * maxPrice and the charge-time, free-time and description fields are Strings held as
             * given. Nothing here checks their format, so code that needs a number must parse
             * them.
             */
            private String maxPrice;
            private int modifyOp;
            private long modifyTime;
            private String nightChargeDesc;
            private String nightChargeTime;
            private String openTime;
            private int orgId;
            /**
             * This plNo is a separate field from DataBean.plNo, and no code here keeps the two
             * equal.
             */
            private String plNo;
            private String ruleCollectNo;
            private long timestamp;

            public int getChargeType() {
                return chargeType;
            }

            public int getCreateOp() {
                return createOp;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getDataState() {
                return dataState;
            }

            public String getDayChargeDesc() {
                return dayChargeDesc;
            }

            public String getDayChargeTime() {
                return dayChargeTime;
            }

            public String getDescText() {
                return descText;
            }

            public String getFreeTime() {
                return freeTime;
            }

            public int getId() {
                return id;
            }

            public String getMaxPrice() {
                return maxPrice;
            }

            public int getModifyOp() {
                return modifyOp;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public String getNightChargeDesc() {
                return nightChargeDesc;
            }

            public String getNightChargeTime() {
                return nightChargeTime;
            }

            public String getOpenTime() {
                return openTime;
            }

            public int getOrgId() {
                return orgId;
            }

            public String getPlNo() {
                return plNo;
            }

            public String getRuleCollectNo() {
                return ruleCollectNo;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public void setChargeType(int chargeType) {
                this.chargeType = chargeType;
            }

            public void setCreateOp(int createOp) {
                this.createOp = createOp;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDataState(int dataState) {
                this.dataState = dataState;
            }

            public void setDayChargeDesc(String dayChargeDesc) {
                this.dayChargeDesc = dayChargeDesc;
            }

            public void setDayChargeTime(String dayChargeTime) {
                this.dayChargeTime = dayChargeTime;
            }

            public void setDescText(String descText) {
                this.descText = descText;
            }

            public void setFreeTime(String freeTime) {
                this.freeTime = freeTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }

            public void setModifyOp(int modifyOp) {
                this.modifyOp = modifyOp;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setNightChargeDesc(String nightChargeDesc) {
                this.nightChargeDesc = nightChargeDesc;
            }

            public void setNightChargeTime(String nightChargeTime) {
                this.nightChargeTime = nightChargeTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setPlNo(String plNo) {
                this.plNo = plNo;
            }

            public void setRuleCollectNo(String ruleCollectNo) {
                this.ruleCollectNo = ruleCollectNo;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}
