/*
 * Saves and reads only the Weibo token string, under the key "access_token", in a private
 * preferences file. Other fields of the token object are not kept.
 */
package app.util;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token in shared preferences so later shares can reuse it.
 */
public class WeiboTokenStore {

    public static final String PREFS_NAME = "com_weibo_sdk_android";

    public static void saveToken(Context context, Oauth2AccessToken token) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("access_token", token.getToken())
                .apply();
    }

    /** The stored token; its text is empty when none is stored. */
    public static Oauth2AccessToken readToken(Context context) {
        // Always returns a token object, never null; when nothing is stored its text is the
        // default "".
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setToken(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("access_token", ""));
        return token;
    }
}
