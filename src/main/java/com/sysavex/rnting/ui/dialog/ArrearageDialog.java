/*
 * Shows a confirmation dialog: its confirm button calls the listener's commit and then closes it,
 * and its cancel button only closes it. onCreate sets the layout, then looks up the two buttons,
 * then attaches their click handlers. The constructor does not take the listener, so callers must
 * assign commitListener before the user can tap confirm.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;

public class ArrearageDialog extends Dialog {

    public TextView cancelView;

    public TextView confirmView;

    public ArrearageCommitListener commitListener;

    public ArrearageDialog(Context context) {
        super(context);

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // The back key closes the dialog but a tap outside does not, and neither of these calls
        // commit.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_arrearage_confirm);
        findViews();
        setViews();
    }

    private void findViews() {
        cancelView = findViewById(R.id.exit_parking_cancel);
        confirmView = findViewById(R.id.exit_parking_confirm);
    }

    private void setViews() {
        cancelView.setOnClickListener(view -> onCancelClick(view));
        confirmView.setOnClickListener(view -> onConfirmClick(view));
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // commit runs before dismiss, so the listener executes while the dialog is still showing.
        commitListener.commit();
        dismiss();
    }



    public interface ArrearageCommitListener{
        void   commit();
    }


}
