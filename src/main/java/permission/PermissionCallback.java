/*
 * Generic over the payload; PermissionHelper uses it with a List of permission names.
 */
package permission;

/**
 * Called by PermissionHelper with the permissions of a request once all of them are granted.
 */
public interface PermissionCallback<T> {
    void onAction(T data);
}
