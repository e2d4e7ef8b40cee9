/*
 * Sorts the outcome of a runtime permission request made with request code 2333 into denied or
 * granted and reports it to permissionCallback. Any other request code is left to the superclass.
 */
package com.sysavex.rnting.ui.activity;

import android.annotation.TargetApi;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.injection.PermissionResultCallback;

@TargetApi(16)
public class CheckPermissionsActivity extends AppCompatActivity {
    /**
     * Must be set before a result for code 2333 arrives, because it is called without a null
     * check.
     */
    public PermissionResultCallback permissionCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2333) {
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                // 0 is PackageManager.PERMISSION_GRANTED
                if (grantResults[i] != 0) {
                    deniedPermissions.add(permissions[i]);
                }
            }
            // A single denial reports denied with the list. An empty grantResults, as Android
            // gives for an interrupted request, leaves the list empty and takes the granted
            // branch.
            if (deniedPermissions.size() > 0) {
                this.permissionCallback.onPermissionsDenied(deniedPermissions);
            } else {
                this.permissionCallback.onPermissionsGranted();
            }
        }
    }
}
