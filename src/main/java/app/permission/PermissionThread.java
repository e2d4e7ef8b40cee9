/*
 * Runs queued permission requests one at a time. run takes a request, registers a
 * PermissionReceiver on the source's context, dispatches by request code, then waits on this
 * object. onCallback, fired by the receiver, unregisters it, runs the request's callback and
 * notifies, so the loop can take the next request. Both methods share currentRequest and receiver
 * under the same monitor.
 */
package app.permission;

import com.yanzhenjie.permission.bridge.BridgeActivity;

import java.util.concurrent.BlockingQueue;

public final class PermissionThread extends Thread implements PermissionReceiver.ResultCallback {

    public final BlockingQueue<PermissionRequest> requestQueue;
    public PermissionRequest currentRequest;
    public PermissionReceiver receiver;

    public PermissionThread(BlockingQueue<PermissionRequest> requestQueue) {
        this.requestQueue = requestQueue;
    }

    @Override
    public void run() {
        while (true) {
            synchronized (this) {
                try {
                    // take blocks while this monitor is held; an interrupt here just restarts the
                    // loop.
                    currentRequest = requestQueue.take();
                } catch (InterruptedException ignored) {
                    continue;
                }
                receiver = new PermissionReceiver(currentRequest.getSource().getContext(), this);
                // Registering before dispatching means a broadcast caused by the dispatch already
                // finds the receiver listening.
                receiver.register();
                dispatchRequest();
                // Block until onCallback() signals that the request has finished.
                try {
                    // wait releases the monitor so onCallback can enter its block; an interrupt is
                    // only printed, and the loop moves on to the next request.
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void dispatchRequest() {
        // Each code from 1 to 8 calls a different static BridgeActivity method with the source,
        // and code 2 also passes the permissions; any other code calls nothing.
        switch (currentRequest.getRequestCode()) {
            case 1: {
                BridgeActivity.b(currentRequest.getSource());
                break;
            }
            case 2: {
                BridgeActivity.g(currentRequest.getSource(), currentRequest.getPermissions());
                break;
            }
            case 3: {
                BridgeActivity.c(currentRequest.getSource());
                break;
            }
            case 4: {
                BridgeActivity.f(currentRequest.getSource());
                break;
            }
            case 5: {
                BridgeActivity.a(currentRequest.getSource());
                break;
            }
            case 6: {
                BridgeActivity.e(currentRequest.getSource());
                break;
            }
            case 7: {
                BridgeActivity.d(currentRequest.getSource());
                break;
            }
            case 8: {
                BridgeActivity.h(currentRequest.getSource());
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onCallback() {
        synchronized (this) {
            receiver.unregister();
            currentRequest.getCallback().onCallback();
            notify();
        }
    }
}
