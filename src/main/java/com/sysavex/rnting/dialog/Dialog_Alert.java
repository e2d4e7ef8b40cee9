/*
 * Only inflates dialog_alert in onCreate; the theme passed in sets its look. The caller can find
 * the buttons to set their handlers only once the dialog is created, for example after show().
 */
package com.sysavex.rnting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.sysavex.rnting.R;

/**
 * Asks whether to cancel the reservation; the caller sets what its buttons btn_positive and
 * btn_negative do.
 */
public class Dialog_Alert extends Dialog {

    public Dialog_Alert(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert);
    }
}
