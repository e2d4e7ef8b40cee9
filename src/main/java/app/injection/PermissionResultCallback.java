/*
 * Callback pair through which a permission request's outcome is reported.
 */
package app.injection;

import java.util.List;

/** What CheckPermissionsActivity tells once the answer to its permission request (code 2333) comes. */
public interface PermissionResultCallback {
    void onPermissionsGranted();

    /**
     * Receives the permissions the user refused.
     */
    void onPermissionsDenied(List<String> deniedPermissions);
}
