package com.sina.weibo.sdk.auth;

import android.os.Bundle;

/**
 * Stand-in for the Weibo SDK's Oauth2AccessToken.
 */
public class Oauth2AccessToken {
    private String token = "";

    public static Oauth2AccessToken parseAccessToken(Bundle bundle) {
        Oauth2AccessToken accessToken = new Oauth2AccessToken();
        // Only access_token is read here, unlike the Weibo SDK, which also takes the uid, the
        // expiry and the refresh token from the bundle.
        accessToken.setToken(bundle.getString("access_token", ""));
        return accessToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
