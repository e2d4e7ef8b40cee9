/*
 * Shows a dialog with the dialog_clear layout and, once created, sets both window dimensions from
 * the screen: 30% of its height and 80% of its width.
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

public class Dialog_Clear extends Dialog {
    Context mContext;

    public Dialog_Clear(Context context) {
        super(context);
        mContext=context;
    }

    public Dialog_Clear(Context context, int theme) {
        super(context, theme);
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_clear);

        // The stored context is cast to Activity to read the display size, so it must be an
        // Activity.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The height is fixed too, unlike the width-only dialogs: a 1281-pixel-tall screen gives
        // 384.3, truncated to 384.
        p.height = (int) (dm.heightPixels * 0.3);
        p.width = (int) (dm.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
    }
}
