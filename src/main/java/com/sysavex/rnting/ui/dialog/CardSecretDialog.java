/*
 * Collects one line of text in a dialog and hands it, trimmed, to the SecretListener given at
 * construction. onCreate inflates the layout and wires both buttons. Cancel only dismisses.
 * Confirm either shows a toast or delivers the text and then dismisses.
 */
package com.sysavex.rnting.ui.dialog;

import com.sysavex.rnting.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class CardSecretDialog extends Dialog {

    public TextView cancelView;

    public TextView confirmView;

    public EditText secretInput;

    public SecretListener listener;

    public interface SecretListener {

        void onSecretEntered(String secret);
    }

    public CardSecretDialog(Context context, SecretListener listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The back key may close the dialog but a touch outside may not, so a stray tap leaves
        // typed text in place.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_card_secret);

        cancelView = findViewById(R.id.btn_cancel);
        confirmView = findViewById(R.id.btn_commit);

        secretInput = findViewById(R.id.tv_name);

        cancelView.setOnClickListener(v -> onCancelClick(v));

        confirmView.setOnClickListener(v -> onConfirmClick(v));

    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // Whitespace-only input counts as empty and keeps the dialog open; input "  abc " reaches
        // the listener as "abc".
        if (TextUtils.isEmpty(secretInput.getText().toString().trim())) {
            Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
        } else {
            listener.onSecretEntered(secretInput.getText().toString().trim());
            dismiss();
        }
    }
}
