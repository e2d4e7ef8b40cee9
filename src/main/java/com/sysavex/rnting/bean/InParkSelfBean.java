/*
 * Carries a code/message response and its nested record data across Android Parcels: an outer
 * envelope holds a DataBean, which in turn holds a DayDescBean. Each of the three classes writes
 * its fields in writeToParcel and reads them back with the same order and types in two places: its
 * Parcel constructor, which its CREATOR calls, and readFromParcel, which refills an existing
 * object. The outer writeToParcel passes its flags down through writeParcelable, so the nested
 * beans are flattened into the same Parcel. Apart from parceling, each class is a plain
 * getter/setter holder that checks nothing.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InParkSelfBean implements Parcelable {

    /**
     * May be null; writeParcelable then writes a null marker and readParcelable gives back null,
     * so callers of getData must check it.
     */
    private DataBean data;
    private String code;
    private String message;


    /**
     * Leaves every field null; for objects filled through setters or readFromParcel rather than
     * the Parcel constructor.
     */
    public InParkSelfBean() {

    }

    /**
     * Must read exactly what writeToParcel wrote: code, then message, then data. Swapping the two
     * string reads would silently put the message text into code, and reading data first would
     * misalign the whole parcel.
     */
    public void readFromParcel(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
        // The class loader lets readParcelable resolve the nested class recorded in the parcel and
        // find its CREATOR.
        this.data = (DataBean) in.readParcelable(DataBean.class.getClassLoader());

    }


    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so renaming
     * it or making it non-static breaks reading this class from a Parcel.
     */
    public static final Parcelable.Creator<InParkSelfBean> CREATOR = new Creator<InParkSelfBean>() {
        @Override
        public InParkSelfBean createFromParcel(Parcel source) {
            return new InParkSelfBean(source);
        }

        @Override
        public InParkSelfBean[] newArray(int size) {
            return new InParkSelfBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence, not the field declaration order, defines the layout: two strings and then
        // the nested bean, which both readers below must mirror.
        dest.writeString(this.code);
        dest.writeString(this.message);
        // Besides the bean's own fields, writeParcelable records its class name, which is why the
        // readers pass a class loader.
        dest.writeParcelable(this.data, flags);

    }

    /**
     * Same read sequence as readFromParcel; when a field is added, both readers and writeToParcel
     * have to change together.
     */
    public InParkSelfBean(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
        this.data = (DataBean) in.readParcelable(DataBean.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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


    /**
     * Nested record whose layout is nine strings, with dayDesc written between the sixth and
     * seventh, followed by parkInTime as a long.
     */
    public static class DataBean implements Parcelable {

        private String berthNo;
        private String plNo;
        /**
         * Kept as a String like isSelfParking, so tests on it are string comparisons and it may be
         * null.
         */
        private String isOccupy;
        private String plName;
        private String carNumber;
        private String plRate;
        private DayDescBean dayDesc;
        private String isSelfParking;
        private String parkAreaCode;
        private String parkAreaName;
        /**
         * Stays 0 until set; it travels through writeLong and readLong, so its type must match on
         * both sides.
         */
        private long parkInTime;


        public DataBean() {

        }

        /**
         * Expects the parcel to be positioned at a DataBean written by writeToParcel, and reads
         * the same eleven values in the same order.
         */
        public void readFromParcel(Parcel in) {
            this.berthNo = in.readString();
            this.plNo = in.readString();
            this.isOccupy = in.readString();
            this.plName = in.readString();
            this.carNumber = in.readString();
            this.plRate = in.readString();
            // Returns null when a null dayDesc was written, so getDayDesc can return null after
            // unparceling.
            this.dayDesc = in.readParcelable(DayDescBean.class.getClassLoader());
            this.isSelfParking = in.readString();
            this.parkAreaCode = in.readString();
            this.parkAreaName = in.readString();
            this.parkInTime = in.readLong();

        }

        /**
         * Same lookup contract as the outer CREATOR; the outer bean's readParcelable reaches this
         * field when it meets a DataBean in the parcel.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Inserting a field here, say after plRate, without the same change in both readers
            // would make them read dayDesc's bytes as that new value and shift every later field.
            dest.writeString(this.berthNo);
            dest.writeString(this.plNo);
            dest.writeString(this.isOccupy);
            dest.writeString(this.plName);
            dest.writeString(this.carNumber);
            dest.writeString(this.plRate);
            dest.writeParcelable(this.dayDesc, flags);
            dest.writeString(this.isSelfParking);
            dest.writeString(this.parkAreaCode);
            dest.writeString(this.parkAreaName);
            dest.writeLong(this.parkInTime);

        }

        /**
         * Mirror of readFromParcel; both must keep the order used by writeToParcel above.
         */
        public DataBean(Parcel in) {
            this.berthNo = in.readString();
            this.plNo = in.readString();
            this.isOccupy = in.readString();
            this.plName = in.readString();
            this.carNumber = in.readString();
            this.plRate = in.readString();
            this.dayDesc = in.readParcelable(DayDescBean.class.getClassLoader());
            this.isSelfParking = in.readString();
            this.parkAreaCode = in.readString();
            this.parkAreaName = in.readString();
            this.parkInTime = in.readLong();

        }

        public String getBerthNo() {
            return berthNo;
        }

        public void setBerthNo(String berthNo) {
            this.berthNo = berthNo;
        }

        public String getPlNo() {
            return plNo;
        }

        public void setPlNo(String plNo) {
            this.plNo = plNo;
        }

        public String getIsOccupy() {
            return isOccupy;
        }

        public void setIsOccupy(String isOccupy) {
            this.isOccupy = isOccupy;
        }

        public String getPlName() {
            return plName;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getPlRate() {
            return plRate;
        }

        public void setPlRate(String plRate) {
            this.plRate = plRate;
        }

        public DayDescBean getDayDesc() {
            return dayDesc;
        }

        public void setDayDesc(DayDescBean dayDesc) {
            this.dayDesc = dayDesc;
        }

        public String getIsSelfParking() {
            return isSelfParking;
        }

        public void setIsSelfParking(String isSelfParking) {
            this.isSelfParking = isSelfParking;
        }

        public String getParkAreaCode() {
            return parkAreaCode;
        }

        public void setParkAreaCode(String parkAreaCode) {
            this.parkAreaCode = parkAreaCode;
        }

        public String getParkAreaName() {
            return parkAreaName;
        }

        public void setParkAreaName(String parkAreaName) {
            this.parkAreaName = parkAreaName;
        }

        public long getParkInTime() {
            return parkInTime;
        }

        public void setParkInTime(long parkInTime) {
            this.parkInTime = parkInTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fee-rule details whose layout mixes longs, ints and strings, so each reader must match
         * the type at every position, not only the order.
         */
        public static class DayDescBean implements Parcelable {

            /**
             * If timestamp were read with readInt, only four of its eight bytes would be used and
             * id would take the rest, shifting every field after it.
             */
            private long timestamp;
            private int id;
            private String ruleCollectNo;
            private int orgId;
            private int dataState;
            private int createOp;
            private long createTime;
            private int modifyOp;
            private long modifyTime;
            private String openTime;
            private String freeTime;
            /**
             * Kept as text, as are openTime and freeTime, so a caller doing numeric comparison has
             * to parse it first.
             */
            private String maxPrice;
            /**
             * A plain int; this class does not restrict it to any set of values.
             */
            private int chargeType;
            private String dayChargeTime;
            private String nightChargeTime;
            private String dayChargeDesc;
            private String nightChargeDesc;
            /**
             * Separate from DataBean's plNo; the two are parceled independently and nothing here
             * keeps them equal.
             */
            private String plNo;

            public DayDescBean() {

            }

            /**
             * Eighteen reads: long, int, string, three ints, long, int, long, three strings, int,
             * then five strings, matching writeToParcel.
             */
            public void readFromParcel(Parcel in) {
                this.timestamp = in.readLong();
                this.id = in.readInt();
                this.ruleCollectNo = in.readString();
                this.orgId = in.readInt();
                this.dataState = in.readInt();
                this.createOp = in.readInt();
                this.createTime = in.readLong();
                this.modifyOp = in.readInt();
                this.modifyTime = in.readLong();
                this.openTime = in.readString();
                this.freeTime = in.readString();
                this.maxPrice = in.readString();
                this.chargeType = in.readInt();
                this.dayChargeTime = in.readString();
                this.nightChargeTime = in.readString();
                this.dayChargeDesc = in.readString();
                this.nightChargeDesc = in.readString();
                this.plNo = in.readString();

            }

            /**
             * Called when the enclosing DataBean reads its dayDesc from a parcel.
             */
            public static final Creator<DayDescBean> CREATOR = new Creator<DayDescBean>() {
                @Override
                public DayDescBean createFromParcel(Parcel source) {
                    return new DayDescBean(source);
                }

                @Override
                public DayDescBean[] newArray(int size) {
                    return new DayDescBean[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Any change to this order or to a field's type must be copied into both
                // readFromParcel and the Parcel constructor.
                dest.writeLong(this.timestamp);
                dest.writeInt(this.id);
                dest.writeString(this.ruleCollectNo);
                dest.writeInt(this.orgId);
                dest.writeInt(this.dataState);
                dest.writeInt(this.createOp);
                dest.writeLong(this.createTime);
                dest.writeInt(this.modifyOp);
                dest.writeLong(this.modifyTime);
                dest.writeString(this.openTime);
                dest.writeString(this.freeTime);
                dest.writeString(this.maxPrice);
                dest.writeInt(this.chargeType);
                dest.writeString(this.dayChargeTime);
                dest.writeString(this.nightChargeTime);
                dest.writeString(this.dayChargeDesc);
                dest.writeString(this.nightChargeDesc);
                dest.writeString(this.plNo);

            }

            /**
             * Same eighteen reads as readFromParcel.
             */
            public DayDescBean(Parcel in) {
                this.timestamp = in.readLong();
                this.id = in.readInt();
                this.ruleCollectNo = in.readString();
                this.orgId = in.readInt();
                this.dataState = in.readInt();
                this.createOp = in.readInt();
                this.createTime = in.readLong();
                this.modifyOp = in.readInt();
                this.modifyTime = in.readLong();
                this.openTime = in.readString();
                this.freeTime = in.readString();
                this.maxPrice = in.readString();
                this.chargeType = in.readInt();
                this.dayChargeTime = in.readString();
                this.nightChargeTime = in.readString();
                this.dayChargeDesc = in.readString();
                this.nightChargeDesc = in.readString();
                this.plNo = in.readString();

            }

            public long getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRuleCollectNo() {
                return ruleCollectNo;
            }

            public void setRuleCollectNo(String ruleCollectNo) {
                this.ruleCollectNo = ruleCollectNo;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public int getDataState() {
                return dataState;
            }

            public void setDataState(int dataState) {
                this.dataState = dataState;
            }

            public int getCreateOp() {
                return createOp;
            }

            public void setCreateOp(int createOp) {
                this.createOp = createOp;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getModifyOp() {
                return modifyOp;
            }

            public void setModifyOp(int modifyOp) {
                this.modifyOp = modifyOp;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public String getFreeTime() {
                return freeTime;
            }

            public void setFreeTime(String freeTime) {
                this.freeTime = freeTime;
            }

            public String getMaxPrice() {
                return maxPrice;
            }

            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }

            public int getChargeType() {
                return chargeType;
            }

            public void setChargeType(int chargeType) {
                this.chargeType = chargeType;
            }

            public String getDayChargeTime() {
                return dayChargeTime;
            }

            public void setDayChargeTime(String dayChargeTime) {
                this.dayChargeTime = dayChargeTime;
            }

            public String getNightChargeTime() {
                return nightChargeTime;
            }

            public void setNightChargeTime(String nightChargeTime) {
                this.nightChargeTime = nightChargeTime;
            }

            public String getDayChargeDesc() {
                return dayChargeDesc;
            }

            public void setDayChargeDesc(String dayChargeDesc) {
                this.dayChargeDesc = dayChargeDesc;
            }

            public String getNightChargeDesc() {
                return nightChargeDesc;
            }

            public void setNightChargeDesc(String nightChargeDesc) {
                this.nightChargeDesc = nightChargeDesc;
            }

            public String getPlNo() {
                return plNo;
            }

            public void setPlNo(String plNo) {
                this.plNo = plNo;
            }

            @Override
            public int describeContents() {
                // Zero because none of the eighteen fields is a file descriptor.
                return 0;
            }
        }
    }
}
