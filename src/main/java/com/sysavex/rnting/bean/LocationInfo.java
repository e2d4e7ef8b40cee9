/*
 * Stores a search hit's title, address and primitive double coordinates through plain accessors.
 */
package com.sysavex.rnting.bean;

/**
 * A point of interest found by a map search: its title, address and coordinates.
 */
public class LocationInfo {

    private String title;
    private String address;
    /**
     * Primitive doubles default to 0.0, so an unset hit reads as latitude 0, longitude 0 instead
     * of null, and callers cannot tell a missing value from a real zero.
     */
    private double latitude;
    private double lonTitude;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLonTitude() {
        return lonTitude;
    }

    public void setLonTitude(double lonTitude) {
        this.lonTitude = lonTitude;
    }
}
