/*
 * Carries a boxed latitude and longitude across Android components as a Parcelable, writing and
 * reading the two values in the same order.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point picked on the POI search screen, handed back as the "poi" extra. QueryMapActivity moves
 * the map camera to lat/lng.
 */
public class PoiBean implements Parcelable {

    private Double lat;
    private Double lng;

    public PoiBean() {
    }

    /**
     * Reads lat then lng, the exact order in which writeToParcel writes them; swapping either side
     * would exchange the coordinates.
     */
    protected PoiBean(Parcel in) {
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lng = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null, so unset coordinates come
        // back as null after the trip.
        dest.writeValue(lat);
        dest.writeValue(lng);
    }
}
