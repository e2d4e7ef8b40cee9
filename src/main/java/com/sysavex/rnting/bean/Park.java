/*
 * Holds one car park as a plain mutable bean: identity, image, free and total spaces, distance,
 * type, address, day and night prices, coordinates, a reservable flag, a rebate amount and an
 * owner type. Each getter and setter returns or stores the value unchanged with no checks, so
 * fields read null until set. Apart from the rebate, every value, counts, prices and coordinates
 * included, is a String, so callers must parse it before comparing or computing with it.
 */
package com.sysavex.rnting.bean;

import java.math.BigDecimal;

/**
 * 停车场
 */
public class Park {

    //停车场ID
    String parkId;
    //停车场图片
    String parkImage;
    //剩余车位
    String parkRest;
    //总车位
    String parkTotal;
    //停车场名字
    String parkName;
    //距离
    String parkDistance;
    //停车场类别
    String parkType;
    //停车地址
    String parkAddress;
    //白天价格
    String parkDayPrice;
    //夜间价格
    String parkNightPrice;
    //纬度
    String lat;
    //经度
    String lng;
    //是否可预约
    String isReser;

    /**
     * The only numeric field here; it stays null, not zero, until setRepay is called, so
     * arithmetic on it needs a null check.
     */
    BigDecimal repay;//返佣

    /**
     * Owner type kept as free text; no set of allowed values is enforced here.
     */
    String ownType;

    /**
     * The reservable flag is a String, not a boolean, so its meaning rests on whatever text the
     * caller stores and compares against.
     */
    public String getIsReser() {
        return isReser;
    }

    public void setIsReser(String isReser) {
        this.isReser = isReser;
    }

    public BigDecimal getRepay() {
        return repay;
    }

    public void setRepay(BigDecimal repay) {
        this.repay = repay;
    }

    public String getOwnType() {
        return ownType;
    }

    public void setOwnType(String ownType) {
        this.ownType = ownType;
    }

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getParkImage() {
        return parkImage;
    }

    public void setParkImage(String parkImage) {
        this.parkImage = parkImage;
    }

    /**
     * Latitude and longitude come back as text and must be parsed, for example with
     * Double.parseDouble, before use as coordinates; an unset value is null.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Free and total spaces are strings, so they must be parsed before a numeric comparison;
     * compared as text, "9" sorts after "10".
     */
    public String getParkRest() {
        return parkRest;
    }

    public void setParkRest(String parkRest) {
        this.parkRest = parkRest;
    }

    public String getParkTotal() {
        return parkTotal;
    }

    public void setParkTotal(String parkTotal) {
        this.parkTotal = parkTotal;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getParkDistance() {
        return parkDistance;
    }

    public void setParkDistance(String parkDistance) {
        this.parkDistance = parkDistance;
    }

    public String getParkType() {
        return parkType;
    }

    public void setParkType(String parkType) {
        this.parkType = parkType;
    }

    public String getParkAddress() {
        return parkAddress;
    }

    public void setParkAddress(String parkAddress) {
        this.parkAddress = parkAddress;
    }

    /**
     * Prices are returned as stored text, not as numbers, so any fee calculation has to parse them
     * first.
     */
    public String getParkDayPrice() {
        return parkDayPrice;
    }

    public void setParkDayPrice(String parkDayPrice) {
        this.parkDayPrice = parkDayPrice;
    }

    public String getParkNightPrice() {
        return parkNightPrice;
    }

    public void setParkNightPrice(String parkNightPrice) {
        this.parkNightPrice = parkNightPrice;
    }
}
