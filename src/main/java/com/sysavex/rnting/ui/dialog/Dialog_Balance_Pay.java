/*
 * Shows a full-width dialog with the balance payment layout and no wired actions. It uses the
 * platform's default dialog theme, not the transparent style that the sibling dialogs pass. The
 * context must be an Activity, because onCreate casts it to read display metrics.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.sysavex.rnting.R;

public class Dialog_Balance_Pay extends Dialog {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_balance_pay);
        DisplayMetrics display = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(display);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.widthPixels ;
        window.setAttributes(lp);
    }

    public Dialog_Balance_Pay(Context context) {
        super(context);
        this.context = context;
    }
}
