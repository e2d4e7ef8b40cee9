package com.lidroid.xutils.exception;

/** Stand-in for xUtils 2's HttpException (the library is not served): a request that failed. */
public class HttpException extends Exception {

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
