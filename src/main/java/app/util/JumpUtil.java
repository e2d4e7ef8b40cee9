package app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sysavex.rnting.ui.activity.WebViewActivityWithTitle;

/**
 * Where a tap on a banner or ad leads: appAddress names a screen of this app (its class name);
 * otherwise url is opened in the in-app browser. With neither, nothing happens.
 */
public class JumpUtil {

    /**
     * appAddress wins over url when both are set; setClassName with this context resolves the
     * class inside this app's package.
     */
    public static void jump(Context context, String url, String appAddress) {
        if (!TextUtils.isEmpty(appAddress)) {
            Intent intent = new Intent();
            intent.setClassName(context, appAddress);
            context.startActivity(intent);
        } else if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivityWithTitle.class);
            // The in-app browser receives the address under the extra key "path".
            intent.putExtra("path", url);
            context.startActivity(intent);
        }
    }
}
