/*
 * Carries one parking location's details between Android components by flattening itself into a
 * Parcel: text fields, coordinates, berth counts, opening times, and nested lists of shared
 * spaces, berths and charge details. writeToParcel and the Parcel constructor are a pair that must
 * stay in lockstep, because both walk the same 23 slots in the same order. The static CREATOR
 * rebuilds an instance by calling that constructor. The nested ShareBean and BerthListBean classes
 * follow the same pattern and are parceled as elements of the outer lists. Apart from parceling,
 * the class only stores values through getters and setters.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PotInfo implements Parcelable{
    /**
     * Declared first but parceled as slot 22, written with writeTypedList and read back through
     * ChargeDetailModel.CREATOR; a null list comes back as null rather than as an empty list.
     */
    private List<ChargeDetailModel> chargeDetailModels;
    /**
     * distance and distanceMsg are both text; in the parcel distanceMsg is slot 1 and distance
     * slot 6, so declaration order here says nothing about parcel order.
     */
    private String distance;
    private String plPicturePath;
    private String plBusiTimeStart;
    private String plBusiTimeEnd;
    private String address;
    private String distanceMsg;
    private String phone;
    /**
     * The two coordinates are not adjacent in the parcel: latitude is slot 8 and longitude slot
     * 14, each written as a double.
     */
    private double latitude;
    private String name;
    /**
     * Berth counts are plain ints, parceled as slots 10 and 11; a record built with the no-arg
     * constructor reports 0 for both.
     */
    private int idleberths;
    private int totalberths;
    private String type;
    private double longitude;
    private String pklNo;
    /**
     * sharedSize and unRentSize are held as text, not numbers, so any arithmetic on them needs
     * parsing by the caller.
     */
    private String sharedSize;
    private String unRentSize;

    private String nearest;//最近停车场类型
    private String toll;
    private String fullDayOpen;
    /**
     * Public as well as reachable through getSharedList and setSharedList, so code may replace it
     * directly; whatever list it holds when writeToParcel runs is what gets parceled, as slot 20.
     */
    public List<ShareBean> sharedList;//共享车位
    private List<BerthListBean> berthList;

    /**
     * The single nested object, parceled last; its type must implement Parcelable because
     * writeParcelable accepts it. The getmDataBean/getDataBean and setmDataBean/setDataBean pairs
     * all read or write this one field.
     */
    private PotInfoDetials.DataBean mDataBean;

    /**
     * Leaves every String, list and mDataBean null and the numbers 0; writeToParcel still works on
     * such an instance, since writeString and writeTypedList accept null and writeParcelable
     * writes a null marker.
     */
    public PotInfo() {
    }

    /**
     * Reads the 23 slots in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so reading one slot out of turn shifts every later value, for example a double picked
     * up where a string was written.
     */
    public PotInfo(Parcel in) {
        distanceMsg = in.readString();
        plPicturePath = in.readString();
        plBusiTimeStart = in.readString();
        plBusiTimeEnd = in.readString();
        address = in.readString();
        distance = in.readString();
        phone = in.readString();
        latitude = in.readDouble();
        name = in.readString();

        idleberths = in.readInt();
        totalberths=in.readInt();
        type = in.readString();
        pklNo = in.readString();
        longitude = in.readDouble();
        sharedSize = in.readString();
        unRentSize = in.readString();
        nearest=in.readString();
        toll=in.readString();
        fullDayOpen=in.readString();
        // createTypedArrayList returns null when a null list was written, otherwise a new
        // ArrayList whose elements each come from the given CREATOR, so the element types here
        // must match the write side.
        sharedList=in.createTypedArrayList(ShareBean.CREATOR);
        berthList=in.createTypedArrayList(BerthListBean.CREATOR);
        chargeDetailModels=in.createTypedArrayList(ChargeDetailModel.CREATOR);
        // writeParcelable stored the class name first, and the DataBean class loader is used to
        // resolve it; a null written on the other side comes back as null.
        mDataBean = in.readParcelable(PotInfoDetials.DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field to rebuild PotInfo objects; createFromParcel hands
     * the parcel to the constructor above, and newArray returns an array of nulls of the given
     * size.
     */
    public static final Creator<PotInfo> CREATOR = new Creator<PotInfo>() {
        @Override
        public PotInfo createFromParcel(Parcel in) {
            return new PotInfo(in);
        }

        @Override
        public PotInfo[] newArray(int size) {
            return new PotInfo[size];
        }
    };

    public String getDistance() {
        return distance;
    }

    public String getPlPicturePath() {
        return plPicturePath;
    }

    public String getPlBusiTimeStart() {
        return plBusiTimeStart;
    }

    public String getPlBusiTimeEnd() {
        return plBusiTimeEnd;
    }

    public String getAddress() {
        return address;
    }

    public String getDistanceMsg() {
        return distanceMsg;
    }

    public String getPhone() {
        return phone;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getName() {
        return name;
    }

    public int getIdleberths() {
        return idleberths;
    }

    public int getTotalberths() {
        return totalberths;
    }

    public String getType() {
        return type;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPklNo() {
        return pklNo;
    }

    public String getSharedSize() {
        return sharedSize;
    }

    public String getUnRentSize() {
        return unRentSize;
    }

    public String getNearest() {
        return nearest;
    }

    public String getToll() {
        return toll;
    }

    public String getFullDayOpen() {
        return fullDayOpen;
    }

    public List<ShareBean> getSharedList() {
        return sharedList;
    }

    public List<BerthListBean> getBerthList() {
        return berthList;
    }

    /**
     * Returns the same field as getDataBean; the two names are interchangeable.
     */
    public PotInfoDetials.DataBean getmDataBean() {
        return mDataBean;
    }

    public PotInfoDetials.DataBean getDataBean() {
        return mDataBean;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setPlPicturePath(String plPicturePath) {
        this.plPicturePath = plPicturePath;
    }

    public void setPlBusiTimeStart(String plBusiTimeStart) {
        this.plBusiTimeStart = plBusiTimeStart;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistanceMsg(String distanceMsg) {
        this.distanceMsg = distanceMsg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlBusiTimeEnd(String plBusiTimeEnd) {
        this.plBusiTimeEnd = plBusiTimeEnd;
    }

    public void setIdleberths(int idleberths) {
        this.idleberths = idleberths;
    }

    public void setTotalberths(int totalberths) {
        this.totalberths = totalberths;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPklNo(String pklNo) {
        this.pklNo = pklNo;
    }

    public void setSharedSize(String sharedSize) {
        this.sharedSize = sharedSize;
    }

    public void setUnRentSize(String unRentSize) {
        this.unRentSize = unRentSize;
    }

    public void setNearest(String nearest) {
        this.nearest = nearest;
    }

    public void setToll(String toll) {
        this.toll = toll;
    }

    public void setFullDayOpen(String fullDayOpen) {
        this.fullDayOpen = fullDayOpen;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here and are what
     * writeToParcel sends.
     */
    public void setSharedList(List<ShareBean> sharedList) {
        this.sharedList = sharedList;
    }

    public void setBerthList(List<BerthListBean> berthList) {
        this.berthList = berthList;
    }

    public void setmDataBean(PotInfoDetials.DataBean mDataBean) {
        this.mDataBean = mDataBean;
    }

    /**
     * Same effect as setmDataBean: both assign mDataBean, so a value set through either one is
     * seen by both getters.
     */
    public void setDataBean(PotInfoDetials.DataBean mDataBean) {
        this.mDataBean = mDataBean;
    }

    public List<ChargeDetailModel> getChargeDetailModels() {
        return chargeDetailModels;
    }

    public void setChargeDetailModels(List<ChargeDetailModel> chargeDetailModels) {
        this.chargeDetailModels = chargeDetailModels;
    }

    /**
     * One shared space, parceled as an element of sharedList; its twelve fields are all primitives
     * or strings, so each takes a single slot.
     */
    public static class ShareBean implements Parcelable{
        /**
         * psBusiTimeEnd : 1517203140663
         * psLockState : 1
         * plName : 一片区
         * psAddress : -1
         * psBerthNo : a1-109
         * psBerthAddress : a1-109
         * psInTime : 1517203140663
         * psIsOccupy : 0
         * plNo : 101010101010
         * psRentCarNumber :
         * psLatId : 0
         * psLonId : 0
         */

        private long psBusiTimeEnd;
        private String psLockState;
        private String plName;
        private String psAddress;
        private String psBerthNo;
        private String psBerthAddress;
        /**
         * Both time fields are longs and take the two long slots in the parcel, first and seventh.
         */
        private long psInTime;
        private String psIsOccupy;
        private String plNo;
        private String psRentCarNumber;
        /**
         * Coordinates as doubles; the sample values are 0, which a fresh ShareBean also holds by
         * default.
         */
        private double psLatId;
        private double psLonId;

        public ShareBean() {
        }

        /**
         * Mirrors writeToParcel slot for slot: a long, five strings, a long, three strings, two
         * doubles; changing either side alone breaks decoding.
         */
        public ShareBean(Parcel in) {
            psBusiTimeEnd = in.readLong();
            psLockState = in.readString();
            plName = in.readString();
            psAddress = in.readString();
            psBerthNo = in.readString();
            psBerthAddress = in.readString();
            psInTime = in.readLong();
            psIsOccupy = in.readString();
            plNo = in.readString();
            psRentCarNumber = in.readString();
            psLatId = in.readDouble();
            psLonId = in.readDouble();
        }

        public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
            @Override
            public ShareBean createFromParcel(Parcel in) {
                return new ShareBean(in);
            }

            @Override
            public ShareBean[] newArray(int size) {
                return new ShareBean[size];
            }
        };

        public long getPsBusiTimeEnd() {
            return psBusiTimeEnd;
        }

        public void setPsBusiTimeEnd(long psBusiTimeEnd) {
            this.psBusiTimeEnd = psBusiTimeEnd;
        }

        public String getPsLockState() {
            return psLockState;
        }

        public void setPsLockState(String psLockState) {
            this.psLockState = psLockState;
        }

        public String getPlName() {
            return plName;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public String getPsAddress() {
            return psAddress;
        }

        public void setPsAddress(String psAddress) {
            this.psAddress = psAddress;
        }

        public String getPsBerthNo() {
            return psBerthNo;
        }

        public void setPsBerthNo(String psBerthNo) {
            this.psBerthNo = psBerthNo;
        }

        public String getPsBerthAddress() {
            return psBerthAddress;
        }

        public void setPsBerthAddress(String psBerthAddress) {
            this.psBerthAddress = psBerthAddress;
        }

        public long getPsInTime() {
            return psInTime;
        }

        public void setPsInTime(long psInTime) {
            this.psInTime = psInTime;
        }

        public String getPsIsOccupy() {
            return psIsOccupy;
        }

        public void setPsIsOccupy(String psIsOccupy) {
            this.psIsOccupy = psIsOccupy;
        }

        public String getPlNo() {
            return plNo;
        }

        public void setPlNo(String plNo) {
            this.plNo = plNo;
        }

        public String getPsRentCarNumber() {
            return psRentCarNumber;
        }

        public void setPsRentCarNumber(String psRentCarNumber) {
            this.psRentCarNumber = psRentCarNumber;
        }

        public double getPsLatId() {
            return psLatId;
        }

        public void setPsLatId(double psLatId) {
            this.psLatId = psLatId;
        }

        public double getPsLonId() {
            return psLonId;
        }

        public void setPsLonId(double psLonId) {
            this.psLonId = psLonId;
        }

        /**
         * 0 means no file descriptors are among the contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(psBusiTimeEnd);
            dest.writeString(psLockState);
            dest.writeString(plName);
            dest.writeString(psAddress);
            dest.writeString(psBerthNo);
            dest.writeString(psBerthAddress);
            dest.writeLong(psInTime);
            dest.writeString(psIsOccupy);
            dest.writeString(plNo);
            dest.writeString(psRentCarNumber);
            dest.writeDouble(psLatId);
            dest.writeDouble(psLonId);
        }
    }

    /**
     * One berth entry with three nullable text fields, parceled as an element of berthList.
     */
    public static class BerthListBean implements Parcelable{
        /**
         * isOccupy : 0
         * berthNo : 108
         * id : 2002507048
         */

        private String isOccupy;
        private String berthNo;
        private String id;

        public BerthListBean() {
        }

        /**
         * Reads isOccupy, berthNo and id in the same order writeToParcel writes them.
         */
        public BerthListBean(Parcel in) {
            isOccupy = in.readString();
            berthNo = in.readString();
            id = in.readString();
        }

        public static final Creator<BerthListBean> CREATOR = new Creator<BerthListBean>() {
            @Override
            public BerthListBean createFromParcel(Parcel in) {
                return new BerthListBean(in);
            }

            @Override
            public BerthListBean[] newArray(int size) {
                return new BerthListBean[size];
            }
        };

        public String getIsOccupy() {
            return isOccupy;
        }

        public void setIsOccupy(String isOccupy) {
            this.isOccupy = isOccupy;
        }

        public String getBerthNo() {
            return berthNo;
        }

        public void setBerthNo(String berthNo) {
            this.berthNo = berthNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(isOccupy);
            dest.writeString(berthNo);
            dest.writeString(id);
        }
    }


    /**
     * Returns 0, reporting no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(distanceMsg);
        dest.writeString(plPicturePath);
        dest.writeString(plBusiTimeStart);
        dest.writeString(plBusiTimeEnd);
        dest.writeString(address);
        dest.writeString(distance);
        dest.writeString(phone);
        dest.writeDouble(latitude);
        dest.writeString(name);
        dest.writeInt(idleberths);
        dest.writeInt(totalberths);
        dest.writeString(type);
        dest.writeString(pklNo);
        dest.writeDouble(longitude);
        dest.writeString(sharedSize);
        dest.writeString(unRentSize);
        dest.writeString(nearest);
        dest.writeString(toll);
        dest.writeString(fullDayOpen);
        // Each list is written as its count, or -1 when null, followed by each element's own
        // writeToParcel output.
        dest.writeTypedList(sharedList);
        dest.writeTypedList(berthList);
        dest.writeTypedList(chargeDetailModels);
        // flags is passed on to the nested object; readParcelable on the other side expects the
        // class name written here.
        dest.writeParcelable(mDataBean,flags);
    }
}
