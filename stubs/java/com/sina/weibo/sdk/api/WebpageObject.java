package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo share SDK's WebpageObject: a shared web page.
 */
public class WebpageObject extends BaseMediaObject {
    public String defaultText;
}
