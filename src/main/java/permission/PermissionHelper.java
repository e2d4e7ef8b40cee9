/*
 * Builder calls store a permission array and a callback, and start checks each permission with
 * ContextCompat. If any is missing, start hands both to a headless RequestFragment added to the
 * activity. That fragment asks for the permissions, calls back only when every result is granted,
 * and removes itself once the answer arrives.
 */
package permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission request: PermissionHelper.with(activity).runtime().permission(...)
 * .onGranted(callback).start(). When every permission is already granted the callback runs at
 * once; otherwise the system asks the user, and the callback runs only if all are granted then.
 * A denial does nothing.
 */
public class PermissionHelper {

    private final FragmentActivity activity;
    /**
     * Empty by default, so calling start without permission(...) runs the callback at once with an
     * empty list.
     */
    private String[] permissions = new String[0];
    private PermissionCallback<List<String>> granted;

    private PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionHelper with(FragmentActivity activity) {
        return new PermissionHelper(activity);
    }

    public PermissionHelper runtime() {
        return this;
    }

    public PermissionHelper permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionHelper onGranted(PermissionCallback<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public void start() {
        // Stops at the first missing permission and requests the whole array, granted ones
        // included, so the callback still receives every name.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                RequestFragment fragment = new RequestFragment();
                fragment.permissions = permissions;
                fragment.granted = granted;
                // commitAllowingStateLoss lets the add go ahead even after the activity has saved
                // its state, where commit would throw.
                activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
                return;
            }
        }
        if (granted != null) {
            granted.onAction(Arrays.asList(permissions));
        }
    }

    /** Invisible fragment that asks for the permissions and receives the user's answer. */
    public static class RequestFragment extends Fragment {
        /**
         * Filled in by start before the fragment is added, not passed as arguments, so both are
         * null after recreation.
         */
        String[] permissions;
        PermissionCallback<List<String>> granted;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // recreated after the activity was destroyed: the request is gone
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Request code 1 is the only one used, so the result handler does not check it.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // An empty result array, as when the request is interrupted, counts as not granted.
            if (grantResults.length > 0 && granted != null) {
                granted.onAction(Arrays.asList(permissions));
            }
        }
    }
}
