package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog whose layout and size come from its fields. layoutRes must be set before it is shown;
 * the context it is made with must be an Activity.
 */
public class Dialog_Photo extends Dialog {
    public Context context;
    public double widthRatio;
    public double heightRatio;
    public int layoutRes;

    public Dialog_Photo(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.layoutRes);

        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // A ratio of 0 leaves that dimension as the theme sets it. Otherwise it is a fraction of
        // the screen, truncated: 0.9 × 1080 px gives 972 px.
        if (this.heightRatio != 0) {
            params.height = (int) (outMetrics.heightPixels * this.heightRatio);
        }

        if (this.widthRatio != 0) {
            params.width = (int) (outMetrics.widthPixels * this.widthRatio);
        }


        window.setAttributes(params);
    }
}
