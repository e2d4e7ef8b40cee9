/*
 * Shows a full-width notice dialog that can only be closed with its two buttons. Confirming calls
 * OnNoticeListener.commit and then dismisses the dialog; cancelling only dismisses it.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.sysavex.rnting.R;

public class SelfParkNoticeDialog extends Dialog {

    public Button cancelButton;
    public Button confirmButton;

    public Context context;
    public OnNoticeListener callback;

    public SelfParkNoticeDialog(Context context, OnNoticeListener callback) {
        super(context, R.style.MyDialog);

        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_self_park_notice);

        findViewById(R.id.bt_cancel);

        // As in the commit dialog, the context must be an Activity for the cast to succeed, and
        // the window is widened to the display's width in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels;
        window.setAttributes(params);

        // Neither the back key nor a touch outside closes the dialog, so the buttons are the only
        // way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);

        cancelButton.setOnClickListener(v -> onCancelClick(v));
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, while the dialog is still showing.
     */
    private void onConfirmClick(View v) {
        callback.commit();
        dismiss();
    }

    public interface OnNoticeListener {

        void commit();
    }

}
