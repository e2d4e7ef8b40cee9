package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's LocationClientOption: keeps what the app sets. A scan span
 * under 1000 ms asks for a single fix.
 */
public class LocationClientOption {
    boolean openGps;
    String coorType;
    boolean needAddress;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
