package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's AMapException.
 */
public class AMapException extends Exception {
    public AMapException(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
