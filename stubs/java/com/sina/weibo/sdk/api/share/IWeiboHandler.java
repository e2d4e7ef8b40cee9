package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo share SDK's IWeiboHandler.
 */
public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse response);
    }
}
