/*
 * Holds four String values for one order record and makes them Parcelable, so the record can
 * travel inside an Android Intent or Bundle. writeToParcel and the Parcel constructor must handle
 * the fields in the same order (orderId, parkId, orderNotPayFee, orgId), because a Parcel is read
 * back by position.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordInfo implements Parcelable {
    private String orderId;

    private String parkId;

    /**
     * The unpaid fee is kept as a String, so no numeric parsing or rounding happens here.
     */
    private String orderNotPayFee;

    private String orgId;

    public RecordInfo(String orderId, String parkId, String orderNotPayFee, String orgId) {
        this.orderId = orderId;
        this.parkId = parkId;
        this.orderNotPayFee = orderNotPayFee;
        this.orgId = orgId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNotPayFee() {
        return orderNotPayFee;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getParkId() {
        return parkId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNotPayFee(String orderNotPayFee) {
        this.orderNotPayFee = orderNotPayFee;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or reordering a field means changing this sequence and the reads in
        // RecordInfo(Parcel) the same way, or values land in the wrong fields.
        dest.writeString(orderId);
        dest.writeString(parkId);
        dest.writeString(orderNotPayFee);
        dest.writeString(orgId);
    }

    public static final Creator<RecordInfo> CREATOR = new Creator<RecordInfo>() {
        @Override
        public RecordInfo createFromParcel(Parcel in) {
            return new RecordInfo(in);
        }

        @Override
        public RecordInfo[] newArray(int size) {
            return new RecordInfo[size];
        }
    };

    /**
     * Leaves all four fields null.
     */
    public RecordInfo() {
    }

    public RecordInfo(Parcel in) {
        orderId = in.readString();
        parkId = in.readString();
        orderNotPayFee = in.readString();
        orgId = in.readString();
    }
}
