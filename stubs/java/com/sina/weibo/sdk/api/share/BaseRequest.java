package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo share SDK's BaseRequest.
 */
public class BaseRequest {
    public String transaction;
}
