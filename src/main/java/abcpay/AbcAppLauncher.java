/*
 * Checks for the bank app's package and opens one fixed activity in it by explicit component,
 * handing over the pay method, app ID, return activity and order token as string extras.
 */
package abcpay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Starts a payment in the Agricultural Bank of China app (农行掌银). The bank app pays the order
 * named by the token and then opens callbackActivity of appId again.
 */
public class AbcAppLauncher {

    public static final String ABC_PACKAGE = "com.android.bankabc";
    public static final String ABC_ACTIVITY = "com.android.bankabc.homepage.HomeActivity";

    /**
     * getPackageInfo reports an absent package by throwing NameNotFoundException, which becomes
     * false here.
     */
    public static boolean isInstalled(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(ABC_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Call isInstalled first: when the package is missing, startActivity throws
     * ActivityNotFoundException.
     */
    public static void startPay(Activity activity, String appId, String callbackActivity, String method, String token) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setComponent(new ComponentName(ABC_PACKAGE, ABC_ACTIVITY));
        intent.putExtra("method", method);
        intent.putExtra("appID", appId);
        intent.putExtra("callbackID", callbackActivity);
        intent.putExtra("tokenID", token);
        activity.startActivity(intent);
    }
}
