/*
 * Wraps PreferenceStore calls around one Context to save and read the signed-in user. saveToken
 * stores the session and marks the user as logged in with a phone number. saveUserInfo and
 * getUserInfo write and read the profile fields. clear relies on getUserInfo to learn which keys
 * to delete, so user info must be read through the same map that saveUserInfo fills.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysavex.rnting.bean.UserInfoNowResponse;

import java.util.Map;

import app.util.PreferenceStore;
import config.AppInfoUtil;

/**
 * The session store that app.di.ApplicationComponent hands to the presenters: the signed-in
 * user's token, phone and user info, kept where PreferenceStore reads them (getSession, isLogin,
 * getUserInfoMap).
 */
public class CacheStore {
    public final Context context;

    public CacheStore(Context context) {
        this.context = context;
    }

    public void saveToken(String token, String phone) {
        // Writes the session before the login flag, so anything that is logged in already has a
        // token.
        PreferenceStore.setSession(context, token);
        PreferenceStore.setLogin(context, true, phone);
    }

    public void saveUserInfo(UserInfoNowResponse.DataBean dataBean) {
        PreferenceStore.saveUserInfo(context, dataBean);
    }

    public Map<String, String> getUserInfo() {
        return PreferenceStore.getUserInfoMap(context);
    }

    /**
     * Forgets the signed-in user: the session, the login flag and every user-info key.
     */
    public void clear() {
        // Mode 0 is Context.MODE_PRIVATE; every removal goes into one editor, so the user data is
        // cleared in a single apply.
        SharedPreferences.Editor editor = context.getSharedPreferences(AppInfoUtil.PREFS_NAME, 0).edit();
        // Removes only the keys that the user-info map holds now, so a field saved under a key
        // outside that map would survive the sign-out.
        for (String key : getUserInfo().keySet()) {
            editor.remove(key);
        }
        editor.remove("session").putBoolean("IsLogin", false).apply();
    }
}
