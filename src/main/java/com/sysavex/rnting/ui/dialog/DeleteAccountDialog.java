/*
 * Asks the user to confirm or cancel an account deletion in a full-width dialog. Each button first
 * reports to the DeleteAccountListener, through commit or onCancel, and then dismisses. The
 * listener therefore runs while the dialog is still showing.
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
import android.widget.Button;

public class DeleteAccountDialog extends Dialog {

    public Context context;

    public Button cancelButton;

    public Button confirmButton;

    public DeleteAccountListener listener;

    public interface DeleteAccountListener {
        void commit();

        void onCancel();
    }

    /**
     * The context must be an Activity, because onCreate casts it to read the display metrics.
     */
    public DeleteAccountDialog(Context context, DeleteAccountListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_delete_account);

        findViewById(R.id.btn_cancle);
        // 实例化DisplayMetrics对象
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width becomes the full display width in pixels, for example 1080 on a screen 1080
        // pixels wide.
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);

        // With back and outside touches both disabled, a user can close the dialog only with its
        // buttons, and each button notifies the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);


        cancelButton = findViewById(R.id.btn_cancle);
        confirmButton = findViewById(R.id.btn_commit);

        cancelButton.setOnClickListener(v -> onCancelClick(v));
        confirmButton.setOnClickListener(v -> onConfirmClick(v));

    }

    private void onCancelClick(View v) {
        listener.onCancel();
        dismiss();
    }

    private void onConfirmClick(View v) {
        listener.commit();
        dismiss();
    }
}
