/*
 * Sizes the avatar options dialog to the screen: onCreate sets the layout, reads the display
 * metrics through the owning Activity, and then sets the dialog window to 80% of the display
 * width.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.sysavex.rnting.R;

/**
 * The user centre's avatar choices (take a photo, pick one, look at it, cancel); the caller wires the rows.
 */
public class Dialog_ChangeImage extends Dialog {
    Context mContext;

    /**
     * The context must be an Activity, since onCreate casts it to reach the window manager; any
     * other Context type throws ClassCastException there.
     */
    public Dialog_ChangeImage(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_changeimage);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // On a 1080-pixel-wide display this gives 864 pixels; the int cast drops any fraction.
        p.width = (int) (dm.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
    }
}
