/*
 * Inflates the choice layout in onCreate and then sizes its window to 80% of the screen width,
 * leaving the height to the theme.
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

/**
 * A list to pick a province or a city from (mAreaList); the caller fills it.
 */
public class Dialog_ProvinceChoose extends Dialog {
    /**
     * This is kept to reach the Activity's window manager. The dialog must be built with an
     * Activity, because the cast in onCreate throws ClassCastException otherwise.
     */
    Context mContext;

    public Dialog_ProvinceChoose(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_provincechoose);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // On a 1080-pixel wide screen this gives 1080 * 0.8 = 864 pixels; the int cast truncates
        // any fraction.
        p.width = (int) (dm.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
    }
}
