/*
 * Mutable holder for one queued permission job. The source is fixed at construction, while
 * permissions, callback and request code are set afterwards and read by PermissionThread when the
 * job is taken from the queue.
 */
package app.permission;

import source.PermissionSource;

public final class PermissionRequest {

    public final PermissionSource source;
    public String[] permissions;
    public PermissionCallback callback;
    /**
     * Selects the branch in PermissionThread.dispatchRequest: values 1 to 8 are handled, and the
     * default 0 dispatches nothing.
     */
    public int requestCode;

    public PermissionRequest(PermissionSource source) {
        this.source = source;
    }

    public PermissionCallback getCallback() {
        return callback;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public PermissionSource getSource() {
        return source;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public interface PermissionCallback {
        void onCallback();
    }
}
