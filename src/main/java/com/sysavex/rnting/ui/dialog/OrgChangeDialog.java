/*
 * Confirm-or-cancel dialog that shows a caller-supplied message, is stretched to the full screen
 * width, and can be closed only by its two buttons. Each button calls its listener method first
 * and then dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sysavex.rnting.R;

public class OrgChangeDialog extends Dialog {

    public Context context;
    public TextView messageView;
    public Button cancelButton;
    public Button confirmButton;
    public String message = "";
    public ChangeListener listener;

    /**
     * Only stores the values. The message reaches the view in onCreate, so changing the field
     * after the dialog is shown has no effect.
     */
    public OrgChangeDialog(Context context, String message, ChangeListener listener){
        super(context, R.style.Theme_Light_Dialog);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_org_change);
        findViewById(R.id.cancel_button);
        // The context must be an Activity, because it is cast here to read the screen metrics. Any
        // other Context throws ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is set to the full display width in pixels, e.g. 1080 on a 1080-pixel-wide screen.
        params.width = displayMetrics.widthPixels;
        getWindow().setAttributes(params);
        // The back key and outside taps are both disabled, so the two buttons are the only way
        // out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        messageView = findViewById(R.id.dialog_message_view);
        cancelButton = findViewById(R.id.cancel_button);
        confirmButton = findViewById(R.id.confirm_button);
        messageView.setText(message);

        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }


    private void onCancelClick(View v) {
        // The listener runs before dismiss, while the dialog is still showing. A null listener
        // throws here and leaves the dialog open.
        listener.onCancel();
        dismiss();
    }

    private void onConfirmClick(View v) {
        listener.commit();
        dismiss();
    }

    public interface ChangeListener {
        void onCancel();
        void commit();
    }
}
