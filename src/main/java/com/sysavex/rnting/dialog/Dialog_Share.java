/*
 * Shows a dialog with the dialog_share layout and, in onCreate, sets its window width to the full
 * screen width, leaving the height as the layout and theme set it.
 */
package com.sysavex.rnting.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.sysavex.rnting.R;

public class Dialog_Share extends Dialog {
    Context mContext;

    public Dialog_Share(Context context) {
        super(context);
        mContext=context;
    }

    public Dialog_Share(Context context, int theme) {
        super(context, theme);
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_share);

        // The Activity cast of the stored context means this dialog cannot be built from an
        // application context.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The factor 1 makes the requested width equal the screen width, so 1080 pixels stays
        // 1080.
        p.width = (int) (dm.widthPixels * 1);
        dialogWindow.setAttributes(p);
    }
}
