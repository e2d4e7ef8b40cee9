package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.util.PreferenceStore;

/**
 * The program's entry: until the user has agreed to the service terms (service flag still set)
 * it opens the consent screen, afterwards the main screen.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, PreferenceStore.getServiceFlag(this)
                ? UserServiceAdminActivity.class : IndexActivity.class));
        finish();
    }
}
