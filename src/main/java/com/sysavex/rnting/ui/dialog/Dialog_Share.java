/*
 * Shows the share layout in a dialog whose style the caller chooses and whose window spans the
 * screen width.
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

public class Dialog_Share extends Dialog {
    public Context context;

    public Dialog_Share(Context context,int style) {
        super(context,style);
        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        // context must be an Activity for the cast below. A factor of 1 gives the full width, for
        // example 1080 pixels on a 1080-wide screen.
        DisplayMetrics outMetrics=new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        Window window=getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        int width=1;
        params.width=(int)(outMetrics.widthPixels*width);
        window.setAttributes(params);
    }
}
