/*
 * Shows one of two fixed service tips in a dialog 80 percent as wide as the display, with a close
 * button that dismisses it. The type passed at construction chooses the text when onCreate runs.
 */
package com.sysavex.rnting.ui.dialog;

import com.sysavex.rnting.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class DialogCardServiceTip extends Dialog {

    public Context context;

    /**
     * TYPE_FIRST selects the first tip; TYPE_SECOND, or any other value, selects the second.
     */
    public static int TYPE_FIRST = 1;

    public static int TYPE_SECOND = 2;

    public TextView tipView;

    public int type = 1;

    /**
     * The context must be an Activity, because onCreate casts it to read the display metrics.
     */
    public DialogCardServiceTip(Context context, int type) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_card_service_tip);

        // 实例化DisplayMetrics对象
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);


        Window dialogWindow = getWindow();
        //取得窗口　的WindowManager.LayoutParams
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80 percent of the display, truncated: 1080 pixels gives 864, and 1081 also
        // gives 864.
        lp.width = (int) (dm.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);

        tipView = findViewById(R.id.tv_service);

        if (type == TYPE_FIRST) {
            tipView.setText(R.string.card_service_tip_first);
        } else {
            tipView.setText(R.string.card_service_tip_second);
        }

        findViewById(R.id.btn_close).setOnClickListener(v -> onCloseClick(v));


    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
