/*
 * Carries an app update's int code, content text and download URL; the code defaults to 0 and the
 * two strings to null until set.
 */
package com.sysavex.rnting.bean;

/**
 * 更新APK
 */
public class UpdateAPK {
    int apkCode;
    String apkContent;
    String apkURL;

    public int getApkCode() {
        return apkCode;
    }

    public void setApkCode(int apkCode) {
        this.apkCode = apkCode;
    }

    public String getApkContent() {
        return apkContent;
    }

    public void setApkContent(String apkContent) {
        this.apkContent = apkContent;
    }

    public String getApkURL() {
        return apkURL;
    }

    public void setApkURL(String apkURL) {
        this.apkURL = apkURL;
    }
}
