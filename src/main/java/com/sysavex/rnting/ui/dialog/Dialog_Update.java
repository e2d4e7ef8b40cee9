/*
 * Shows the update layout in a dialog whose window is 80 percent of the screen width.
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

public class Dialog_Update extends Dialog {
    public Context context;

    public Dialog_Update(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_update);
        DisplayMetrics outMetrics=new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        Window window=getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        // The product is truncated to int, so a 1080-pixel screen gives 864. context must be an
        // Activity for the metrics cast, and the height is left unchanged.
        double width=0.8;
        params.width=(int)(outMetrics.widthPixels*width);
        window.setAttributes(params);
    }
}
