/*
 * Holds a position as boxed Double coordinates plus address parts and an accuracy radius, all set
 * through plain accessors.
 */
package com.sysavex.rnting.bean;

/**
 * The user's position from the map SDKs: coordinates, address and accuracy radius.
 * SampleApplication keeps the latest one, starting from a default position.
 */
public class Location {

    /**
     * These are boxed Doubles, so lat and lng stay null after the no-argument constructor, and
     * unboxing them then throws NullPointerException.
     */
    private Double lat;
    private Double lng;
    private String address;
    private String city;
    private String province;
    /**
     * Primitive float, so radius reads 0 until it is set.
     */
    private float radius;

    public Location() {
    }

    /**
     * Takes primitives, which autobox into the Double fields, so a Location built here never has
     * null coordinates.
     */
    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
