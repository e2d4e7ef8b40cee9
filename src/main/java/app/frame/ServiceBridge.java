/*
 * Wraps an i0_2 core built from the application context and forwards service lifecycle calls to
 * it. onCreate prepares the core, and onBind feeds it the intent and exposes the Handler from t()
 * through a Messenger. onDestroy posts message 11 to that same Handler.
 */
package app.frame;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

/**
 * 服务核心的包装，通过Messenger对外提供Binder
 */

public final class ServiceBridge {

    public com.loc.i0_2 serviceCore = null;
    public Context context = null;

    public ServiceBridge(Context service) {
        context = service.getApplicationContext();
        serviceCore = new com.loc.i0_2(context);
    }

    /**
     * 在进行绑定回调中的逻辑
     */
    public final IBinder onBind(Intent intent) {
        // x and then d get the intent before the Messenger is built; each bind replaces the
        // messenger field with a new one.
        this.serviceCore.x(intent);
        this.serviceCore.d(intent);
        this.messenger = new Messenger(this.serviceCore.t());

        return this.messenger.getBinder();
    }

    /**
     * 在创建的时候需要初始化的对象
     */
    public final void onCreate() {
        try {
            com.loc.i0_2.H();

            this.serviceCore.n = com.loc.u0_2.A();
            this.serviceCore.o = com.loc.u0_2.g();
            // Runs after n and o are set from u0_2; any throw here is logged under the given tags
            // and swallowed.
            this.serviceCore.c();
        } catch (Throwable e) {
            com.loc.s0_2.h(e, "ApsServiceCore", "onCreate");
        }
    }

    public Messenger messenger = null;

    /**
     * 在服务停止时执行的逻辑
     */
    public final void onDestroy() {
        try {
            com.loc.i0_2 aps = this.serviceCore;
            if (aps != null) {
                aps.t().sendEmptyMessage(11);
            }
        } catch (Throwable e) {
            com.loc.s0_2.h(e, "ApsServiceCore", "onDestroy");
        }
    }
}
