/*
 * Bridges a broadcast back to a callback. register listens for the fixed action string that
 * sendPermissionBroadcast sends, and onReceive fires the ResultCallback. PermissionThread
 * registers one receiver per request and unregisters it when that callback runs.
 */
package app.permission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class PermissionReceiver extends BroadcastReceiver {
    public final Context context;
    public final ResultCallback request;

    public PermissionReceiver(Context context, ResultCallback request) {
        this.context = context;
        this.request = request;
    }

    public static void sendPermissionBroadcast(Context context) {
        Intent intent = new Intent("com.yanzhenjie.permission.bridge");
        context.sendBroadcast(intent);
    }

    public void register() {
        IntentFilter filter = new IntentFilter("com.yanzhenjie.permission.bridge");
        context.registerReceiver(this, filter);
    }

    public void unregister() {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Neither the intent nor the context argument is inspected, so any broadcast matching the
        // filter counts as completion.
        request.onCallback();
    }

    public interface ResultCallback {
        void onCallback();
    }
}
