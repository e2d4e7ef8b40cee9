package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo share SDK's WeiboMultiMessage: a post of text and one media item.
 */
public class WeiboMultiMessage {
    public TextObject textObject;
    public BaseMediaObject mediaObject;
}
