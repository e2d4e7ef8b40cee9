/*
 * Maps one parking lot's detail answer: the inherited code and message, then a DataEntity holding
 * the position, berth counts, text fields, three lists and a toll block. The toll block, DataBean,
 * is the only Parcelable part. It writes its seven strings to a Parcel and reads them back in the
 * same order through CREATOR. DataEntity itself is not Parcelable, so only the toll block can be
 * passed between components as a parcel.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of queryParkingLotByPlNo: the details of one parking lot. PotInfoPresenter copies it into
 * the UI model PotInfo; the lot's toll block (DataBean) is carried over whole and parcelled with
 * PotInfo.
 */
public class PotInfoDetials extends NormalResponse {

    /**
     * Null when the answer has no data block, so check it before reading any lot field.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * The lot itself. latitude/longitude are degrees, totalberths/idleberths berth counts.
     */
    public static class DataEntity {
        private String name;
        private String pklNo;
        /**
         * Primitive doubles, so a missing coordinate reads as 0.0, which is a real point on the
         * map rather than a sign that the value is absent.
         */
        private double latitude;
        private double longitude;
        private String plPicturePath;
        /**
         * Both are primitive ints that default to 0, and nothing here keeps idleberths at or below
         * totalberths. Occupied berths computed as total minus idle, for example 50 minus 12
         * giving 38, can come out negative on inconsistent data.
         */
        private int totalberths;
        private int idleberths;
        private String address;
        /**
         * type is text and is not mapped to any constant here.
         */
        private String type;
        /**
         * Each of the three lists may be null or empty when mapped, so check them before
         * iterating.
         */
        private List<ChargeDetailModel> chargeDetail;
        private List<PotInfo.ShareBean> sharedList;
        private List<PotInfo.BerthListBean> berthList;
        /**
         * unRentSize and sharedSize are text, not numbers, so any arithmetic needs parsing first.
         */
        private String unRentSize;
        private String sharedSize;
        /**
         * The opening hours are two separate strings; their format is not checked here.
         */
        private String plBusiTimeStart;
        private String plBusiTimeEnd;
        /**
         * Held by reference, so copying it into another model shares the same object unless it is
         * rebuilt.
         */
        private DataBean toll;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPklNo() {
            return pklNo;
        }

        public void setPklNo(String pklNo) {
            this.pklNo = pklNo;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getPlPicturePath() {
            return plPicturePath;
        }

        public void setPlPicturePath(String plPicturePath) {
            this.plPicturePath = plPicturePath;
        }

        public int getTotalberths() {
            return totalberths;
        }

        public void setTotalberths(int totalberths) {
            this.totalberths = totalberths;
        }

        public int getIdleberths() {
            return idleberths;
        }

        public void setIdleberths(int idleberths) {
            this.idleberths = idleberths;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ChargeDetailModel> getChargeDetail() {
            return chargeDetail;
        }

        public void setChargeDetail(List<ChargeDetailModel> chargeDetail) {
            this.chargeDetail = chargeDetail;
        }

        public List<PotInfo.ShareBean> getSharedList() {
            return sharedList;
        }

        public void setSharedList(List<PotInfo.ShareBean> sharedList) {
            this.sharedList = sharedList;
        }

        public List<PotInfo.BerthListBean> getBerthList() {
            return berthList;
        }

        public void setBerthList(List<PotInfo.BerthListBean> berthList) {
            this.berthList = berthList;
        }

        public String getUnRentSize() {
            return unRentSize;
        }

        public void setUnRentSize(String unRentSize) {
            this.unRentSize = unRentSize;
        }

        public String getSharedSize() {
            return sharedSize;
        }

        public void setSharedSize(String sharedSize) {
            this.sharedSize = sharedSize;
        }

        public String getPlBusiTimeStart() {
            return plBusiTimeStart;
        }

        public void setPlBusiTimeStart(String plBusiTimeStart) {
            this.plBusiTimeStart = plBusiTimeStart;
        }

        public String getPlBusiTimeEnd() {
            return plBusiTimeEnd;
        }

        public void setPlBusiTimeEnd(String plBusiTimeEnd) {
            this.plBusiTimeEnd = plBusiTimeEnd;
        }

        public DataBean getToll() {
            return toll;
        }

        public void setToll(DataBean toll) {
            this.toll = toll;
        }
    }

    /**
     * The lot's toll block: day/night charge rules (dayChargeDesc and nightChargeDesc are JSON
     * arrays of TBillingDescriptionDayDTO), their time spans, the price cap, free time and opening
     * hours, all as display text.
     */
    public static class DataBean implements Parcelable {
        /**
         * All seven fields are nullable strings; writeString and readString carry null through the
         * parcel unchanged.
         */
        private String dayChargeDesc;
        private String dayChargeTime;
        private String nightChargeDesc;
        private String nightChargeTime;
        private String maxPrice;
        private String freeTime;
        private String openTime;

        /**
         * Leaves every field null, to be filled by mapping or by the setters.
         */
        public DataBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: day desc, day time,
         * night desc, night time, max price, free time, open time. A new field must go at the same
         * position on both sides, or every later field shifts into the wrong slot.
         */
        protected DataBean(Parcel in) {
            dayChargeDesc = in.readString();
            dayChargeTime = in.readString();
            nightChargeDesc = in.readString();
            nightChargeTime = in.readString();
            maxPrice = in.readString();
            freeTime = in.readString();
            openTime = in.readString();
        }

        /**
         * CREATOR is the static field Android looks up to rebuild a DataBean from a parcel;
         * newArray only allocates the array.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getDayChargeDesc() {
            return dayChargeDesc;
        }

        public void setDayChargeDesc(String dayChargeDesc) {
            this.dayChargeDesc = dayChargeDesc;
        }

        public String getDayChargeTime() {
            return dayChargeTime;
        }

        public void setDayChargeTime(String dayChargeTime) {
            this.dayChargeTime = dayChargeTime;
        }

        public String getNightChargeDesc() {
            return nightChargeDesc;
        }

        public void setNightChargeDesc(String nightChargeDesc) {
            this.nightChargeDesc = nightChargeDesc;
        }

        public String getNightChargeTime() {
            return nightChargeTime;
        }

        public void setNightChargeTime(String nightChargeTime) {
            this.nightChargeTime = nightChargeTime;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(String freeTime) {
            this.freeTime = freeTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the seven strings in declaration order; the Parcel constructor reads them
            // back in this same order.
            dest.writeString(dayChargeDesc);
            dest.writeString(dayChargeTime);
            dest.writeString(nightChargeDesc);
            dest.writeString(nightChargeTime);
            dest.writeString(maxPrice);
            dest.writeString(freeTime);
            dest.writeString(openTime);
        }
    }
}
