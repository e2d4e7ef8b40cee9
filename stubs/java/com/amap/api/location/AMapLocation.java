package com.amap.api.location;

import android.location.Location;

import com.amap.api.location.core.AMapLocException;

/**
 * Stand-in for the AMap location SDK's AMapLocation: a position fix with its address parts and an
 * error code (0 = located).
 */
public class AMapLocation extends Location {
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String address = "";
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /** The 1.x SDK's form of the error code. */
    public AMapLocException getAMapException() {
        return new AMapLocException(errorCode);
    }
}
