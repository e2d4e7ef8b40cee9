package com.amap.api.location.core;

/**
 * Stand-in for the AMap location SDK 1.x's AMapLocException: the error of a fix (0 = located).
 */
public class AMapLocException extends Exception {
    private final int errorCode;

    public AMapLocException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
