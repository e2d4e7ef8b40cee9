/*
 * Queues permission requests for one background PermissionThread, which the constructor starts on
 * the same queue. getInstance lazily creates a shared manager, and enqueue only appends, so
 * requests are handled one after another in arrival order.
 */
package app.permission;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class PermissionManager {
    public final BlockingQueue<PermissionRequest> requestQueue;
    public static PermissionManager instance;

    public PermissionManager() {
        requestQueue = new LinkedBlockingQueue<>();
        new PermissionThread(requestQueue).start();
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    public void enqueue(PermissionRequest request) {
        requestQueue.add(request);
    }
}
