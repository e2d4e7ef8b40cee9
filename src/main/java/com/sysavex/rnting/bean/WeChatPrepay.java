/*
 * A plain holder of the seven payment values under the SDK's camel-case names, set one by one with
 * no checks. It differs from the pay DataBean only in naming: appid becomes appId, noncestr
 * nonceStr, timestamp timeStamp and packageX packageStr. A copy must therefore pair each field by
 * meaning, not by name.
 */
package com.sysavex.rnting.bean;

/**
 * The parameters handed to WeChatPayHelper to open a WeChat payment (they map onto the SDK's
 * PayReq), copied from a WeChat pay DataBean.
 */
public class WeChatPrepay {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    /**
     * This must receive the DataBean's packageX, the value that arrived under the JSON key
     * package.
     */
    private String packageStr;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
