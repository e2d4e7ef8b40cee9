/*
 * Parcels as an empty object: nothing is written and nothing is read. Unparcelling therefore
 * always yields a new instance with no data.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One charging rule of a car park (PotInfoDetials chargeDetail), carried inside the Parcelable
 * PotInfo. No caller reads a field of it yet, so it parcels nothing.
 */
public class ChargeDetailModel implements Parcelable {
    public ChargeDetailModel() {
    }

    /**
     * If fields are added, they must be written in writeToParcel and read here in the same order.
     * Otherwise every value after the first mismatch is read into the wrong field.
     */
    protected ChargeDetailModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChargeDetailModel> CREATOR = new Creator<ChargeDetailModel>() {
        @Override
        public ChargeDetailModel createFromParcel(Parcel in) {
            return new ChargeDetailModel(in);
        }

        @Override
        public ChargeDetailModel[] newArray(int size) {
            return new ChargeDetailModel[size];
        }
    };
}
