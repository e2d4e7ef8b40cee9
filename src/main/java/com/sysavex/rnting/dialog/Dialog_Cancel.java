/*
 * Shows a dialog with the dialog_cancel layout and, in onCreate, resizes its window to 80% of the
 * screen width while keeping the height from layout and theme.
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

public class Dialog_Cancel extends Dialog {
    Context mContext;
    public Dialog_Cancel(Context context) {
        super(context);
        mContext=context;
    }

    public Dialog_Cancel(Context context, int theme) {
        super(context, theme);
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_cancel);

        // Needs the stored context to be an Activity, because the cast is what gives access to the
        // window manager.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // For a 720-pixel-wide screen the width becomes 576; any fraction is dropped by the int
        // cast.
        p.width = (int) (dm.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
    }
}
