package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Tip dialog whose message depends on type.
 */
public class DialogCardServiceTip extends Dialog {

    public Context context;

    /**
     * Type constants are plain static ints, and type is compared to them by value.
     */
    public static int TYPE_FIRST = 1;

    public static int TYPE_SECOND = 2;

    public TextView tipView;

    public int type = 1;

    public DialogCardServiceTip(Context context, int type) {
        super(context, 2131755261);
        this.context = context;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427525);

        // 实例化DisplayMetrics对象
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);


        Window dialogWindow = getWindow();
        //取得窗口　的WindowManager.LayoutParams
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 80% of display width, truncated to int. For example, 1080 px gives 864 px.
        lp.width = (int) (dm.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);

        tipView = (TextView) findViewById(2131231915);

        // Only TYPE_FIRST is tested. TYPE_SECOND and any other value get the second text.
        if (type == TYPE_FIRST) {
            tipView.setText(2131689665);
        } else {
            tipView.setText(2131689664);
        }

        findViewById(2131230887).setOnClickListener(v -> onCloseClick(v));


    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
