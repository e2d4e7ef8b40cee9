/*
 * Records one statistics event as sixteen fields with no getters or setters, so the full
 * constructor is the only way code sets them and serialization is what reads them back. osType is
 * the only int.
 */
package com.sysavex.rnting.bean;

/**
 * One statistics (BI) event, posted on the EventBus by the screens, collected by
 * IndexActivity and uploaded in batches as "biRntLogs". Only the constructor is used; Gson
 * writes the fields.
 */
public class BiRntLogsBean {
    private String deviceId;
    /**
     * Primitive, so an entry rebuilt without it reads as 0.
     */
    private int osType;
    private String deviceModel;
    private String appVersion;
    private String eventCode;
    /**
     * Text, so the time format is whatever the caller passes in.
     */
    private String eventTime;
    private String eventType;
    private String eventParams;
    private String userId;
    private String latitude;
    private String longitude;
    private String networkType;
    private String osVersion;
    private String pageCode;
    private String appKey;
    private String phone;

    /**
     * For Gson, which reads the stored list back from preferences.
     */
    public BiRntLogsBean() {
    }

    /**
     * Takes sixteen arguments, fifteen of them strings, in a fixed order. Swapping two adjacent
     * strings, such as latitude and longitude, still compiles and stores each under the other's
     * key.
     */
    public BiRntLogsBean(String deviceId,
            int osType,
            String deviceModel,
            String appVersion,
            String eventCode,
            String eventTime,
            String eventType,
            String eventParams,
            String userId,
            String latitude,
            String longitude,
            String networkType,
            String osVersion,
            String pageCode,
            String appKey,
            String phone) {
        this.deviceId = deviceId;
        this.osType = osType;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
        this.eventCode = eventCode;
        this.eventTime = eventTime;
        this.eventType = eventType;
        this.eventParams = eventParams;
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.networkType = networkType;
        this.osVersion = osVersion;
        this.pageCode = pageCode;
        this.appKey = appKey;
        this.phone = phone;
    }
}
