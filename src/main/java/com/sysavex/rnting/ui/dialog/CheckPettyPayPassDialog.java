/*
 * Shows a confirmation sheet anchored to the bottom of the screen, with commit and cancel buttons
 * whose clicks both go through the dialog's own onClick. Commit calls the CommitListener and then
 * dismisses; cancel only dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import com.sysavex.rnting.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

public class CheckPettyPayPassDialog extends Dialog implements View.OnClickListener {
    public Button commitButton;

    public Button cancelButton;

    public interface CommitListener{
        void commit();
    }

    /**
     * The constructor does not set this; the caller assigns it before the commit button can be
     * tapped, because onClick calls it directly.
     */
    public CommitListener listener;




    public CheckPettyPayPassDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_commit:
                listener.commit();
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_check_petty_pay_pass);

        // Gravity and animation are set after setContentView, which places the sheet at the bottom
        // with the dialog_animation style.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_animation);
        setCanceledOnTouchOutside(true);

        commitButton = findViewById(R.id.btn_commit);
        commitButton.setOnClickListener(this);

        cancelButton = findViewById(R.id.btn_cancle);
        cancelButton.setOnClickListener(this);

    }
}
