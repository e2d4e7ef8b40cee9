/*
 * Routes push broadcasts by action: a received notification goes to the listener set from outside,
 * and an opened one brings up the main screen. A receiver with no listener ignores received
 * notifications but still handles opened ones.
 */
package com.sysavex.rnting.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysavex.rnting.ui.activity.IndexActivity;

import cn.jpush.android.api.JPushInterface;

/**
 * Receives JPush's "notification received" broadcast and tells the listener twice: that a push
 * arrived (parking state may have changed) and what the notification says. Declared in the
 * manifest, it also receives "notification opened": the main screen then shows the messages.
 */
public class JPushReceiver extends BroadcastReceiver {

    public interface PushListener {
        void onPushMessage();

        void onPushStateChanged(String msgContent);
    }

    public PushListener pushListener;

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener, a received notification falls through to the opened check, which
        // fails, so nothing happens.
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction()) && pushListener != null) {
            pushListener.onPushMessage();
            // getStringExtra gives null when the alert text is absent, and the listener then gets
            // that null.
            pushListener.onPushStateChanged(intent.getStringExtra(JPushInterface.EXTRA_ALERT));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // A receiver context needs NEW_TASK to start an activity. CLEAR_TOP with SINGLE_TOP
            // reuses a running IndexActivity, which gets the frompush extra through onNewIntent
            // instead of a second copy being stacked.
            context.startActivity(new Intent(context, IndexActivity.class).putExtra("frompush", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }
}
