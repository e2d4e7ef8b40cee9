/*
 * Small stateless helpers that the screens call directly. They check whether an app is installed,
 * open this app's system settings page, and format countdowns and decimal numbers. They also turn
 * a bitmap into PNG bytes.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Locale;

public class AppUtil {

    /** The navigation apps that MapSelectDialog can hand a route to. */
    public static final String[] MAP_APPS = {
            "com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map", "com.google.android.apps.maps"
    };

    /**
     * The package manager throws NameNotFoundException for a package that is not installed; that
     * exception is the only "not installed" signal used here.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks MAP_APPS in order and stops at the first one installed, so it is true when any one of
     * the four is present.
     */
    public static boolean isMapAppInstalled(Activity activity) {
        for (String packageName : MAP_APPS) {
            if (isAppInstalled(activity, packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** Seconds left as "mm:ss", e.g. 179 gives "02:59". */
    public static String formatCountdown(long seconds) {
        // Locale.CHINA keeps the digits ASCII; %02d only pads, so 6000 seconds gives "100:00"
        // rather than being cut to two digits.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A decimal number without trailing zeros, e.g. "350.0" gives "350" and "1.50" gives "1.5". */
    public static String formatNumber(String number) {
        // toPlainString avoids the exponent form that stripTrailingZeros can produce, e.g. "1000"
        // becomes 1E+3 internally but prints "1000"; a string that is not a decimal number throws
        // NumberFormatException.
        return new BigDecimal(number).stripTrailingZeros().toPlainString();
    }

    /** PNG bytes of the bitmap, e.g. for a WeChat share thumbnail; recycles it if asked. */
    public static byte[] toByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling has to come after compress, because a recycled bitmap can no longer be drawn
        // or encoded.
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
