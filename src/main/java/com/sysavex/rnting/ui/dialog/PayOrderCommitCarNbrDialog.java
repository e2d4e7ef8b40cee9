/*
 * Two-button confirm dialog that shows a caller-supplied message. Each button calls its listener
 * method and then dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;

public class PayOrderCommitCarNbrDialog extends Dialog {

    public TextView messageView;
    public TextView cancelButton;
    public TextView confirmButton;
    public String message;
    public CommitListener listener;

    /**
     * The context goes only to the superclass and is not kept in a field.
     */
    public PayOrderCommitCarNbrDialog(Context context, CommitListener listener, String message){
        super(context, R.style.Theme_Light_Dialog);
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This dialog can be closed with the back key, and that path calls neither listener
        // method.
        setCancelable(true);
        setContentView(R.layout.dialog_payorder_commit_car_nbr);
        cancelButton = findViewById(R.id.dialog_cancel_button);
        confirmButton = findViewById(R.id.confirm_button);
        // The message is applied here, so the field must be set before the dialog is shown.
        messageView = findViewById(R.id.tv_message);
        messageView.setText(message);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }


    private void onCancelClick(View v) {
        // The listener runs before dismiss. A null listener throws here and leaves the dialog
        // open.
        listener.onCancel();
        dismiss();
    }

    private void onConfirmClick(View v) {
        listener.commit();
        dismiss();
    }

    public interface CommitListener {
        void onCancel();
        void commit();
    }
}
