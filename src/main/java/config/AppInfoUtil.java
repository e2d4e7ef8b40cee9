/*
 * Gathers values from Android services into the strings that requests and logs use.
 * getCommonParams is the starting set of every signed request. The other lookups return a fallback
 * string instead of failing, and the two flags are static fields that screens share.
 */
package config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * What the app says about itself and the device: the common parameters of every request to the
 * app's server, the signing key, and the values that the usage logs report.
 */
public final class AppInfoUtil {

    /** Name of the shared preferences file that PreferenceStore keeps its values in. */
    public static final String PREFS_NAME = "rnting";

    /** Key that ApiClient signs each request with; the server checks the sign with the same key. */
    public static final String SIGN_KEY = "YOUR_SIGN_SECRET";

    /** Set when the user took the offer to navigate to another car park. */
    public static boolean abductionNavi = false;

    /** Set when a navigation app was started. */
    public static boolean navigationStarted = false;

    private AppInfoUtil() {
    }

    /** The fields that every signed request starts from. */
    public static Map<String, String> getCommonParams(Context context) {
        // A new map on each call, so a caller can add fields and sign it without touching other
        // requests.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", context.getPackageName());
        params.put("deviceInfo", getDeviceId(context));
        params.put("version", getVersionName(context));
        params.put("sign_type", "md5");
        // A fresh six-character salt on every call, so two parameter maps share one only by
        // chance.
        params.put("salt", Config.generateString(6));
        return params;
    }

    /** The same fields for a request whose values are not all strings. */
    public static Map<String, Object> getCommonObjectParams(Context context) {
        // Copies the string map so that values of other types can be added.
        return new HashMap<>(getCommonParams(context));
    }

    public static String getDeviceId(Context context) {
        return Config.getImei(context);
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Falls back to "" when the package has no version name or cannot be found.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    public static String getOsName() {
        return "android";
    }

    /** "wifi", "mobile", or "none" when there is no connection. */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as "none".
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected network other than Wi-Fi, ethernet for instance, reports "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getCurrentTime() {
        // A new formatter on each call; the pattern always gives 19 characters.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The app and device as the H5 pages ask for them. */
    public static String getAppInfo(Context context) {
        // Three values joined by commas; an empty version leaves two commas side by side.
        return getOsName() + "," + getVersionName(context) + "," + getDeviceId(context);
    }
}
