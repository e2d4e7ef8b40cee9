/*
 * Runs a six-digit PIN pad dialog. Keypad taps arrive in onItemClick, which edits the shared
 * inputs list and redraws the digit count in passwordView. Once the sixth digit is added while a
 * listener is set, submitPassword is posted 300 ms later; it joins the digits and passes them to
 * onConfirm. Tapping the close image calls onCancel instead. Both paths dismiss the dialog first
 * when autoDismiss is true.
 */
package com.sysavex.rnting.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseAdapter;
import common.KeyboardAdapter;
import listener.PasswordDialogListener;
import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.widget.PasswordView;

import java.util.Arrays;
import java.util.LinkedList;

public final class PasswordDialog extends BaseDialog.Builder<PasswordDialog> implements BaseAdapter.OnItemClickListener {

    public final TextView titleView, messageView, cancelView;
    public final ImageView closeButton;
    public final PasswordView passwordView;
    public final KeyboardAdapter keyboardAdapter;

    public PasswordDialogListener listener;
    public boolean autoDismiss = true;

    /**
     * Twelve key labels. A digit tap appends KEYS[position], so the adapter's positions must match
     * this array's indexes.
     */
    public static final String[] KEYS = new String[] {
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "", "0", ""
    };

    public PasswordDialog(Context context) {
        super(context);

        setCustomView(R.layout.dialog_password);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        titleView = findViewById(R.id.tv_password_title);
        closeButton = findViewById(R.id.iv_password_close);
        messageView = findViewById(R.id.tv_password_message);
        cancelView = findViewById(R.id.tv_password_cancel);
        passwordView = findViewById(R.id.pv_password_passView);

        RecyclerView listView = findViewById(R.id.rv_password_list);

        keyboardAdapter = new KeyboardAdapter(getContext(), null);
        keyboardAdapter.setData(Arrays.asList(KEYS));
        keyboardAdapter.setOnItemClickListener(this);
        listView.setAdapter(keyboardAdapter);

        // Registers the close image for clicks, which onClick below handles by comparing the view
        // against closeButton.
        setOnClickListener(R.id.iv_password_close);

    }

    public PasswordDialog setListener(PasswordDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public PasswordDialog setCancelText(CharSequence text) {
        cancelView.setText(text);
        return this;
    }

    public PasswordDialog setMessageText(CharSequence text) {
        messageView.setText(text);
        return this;
    }

    public PasswordDialog setTitleText(CharSequence text) {
        titleView.setText(text);
        return this;
    }

    /**
     * Digits entered so far, in tap order; onItemClick never lets this grow past six.
     */
    public final LinkedList<String> inputs = new LinkedList<>();
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The adapter's view type picks the action: type 1 deletes the last digit, type 2 does
        // nothing, and any other type appends a digit.
        int type = keyboardAdapter.getItemViewType(position);
        switch (type) {
            case 1:
                // removes the last digit
                if (inputs.size() != 0) {
                    inputs.removeLast();
                }
                break;

            case 2:
                // no input
                break;

            default:
                // Taps beyond six digits are dropped. For example, pressing 1 through 6 fills the
                // list and the sixth tap schedules the submit, while a seventh tap changes
                // nothing.
                if (inputs.size() < 6) {
                    inputs.add(KEYS[position]);
                    if (inputs.size() == 6 && listener != null) {
                        postDelayed(this::submitPassword, 300);
                    }
                }
                break;
        }
        // Runs after every branch, so the indicator always matches the list size.
        passwordView.setPassWordLength(inputs.size());
    }

    private void submitPassword() {
        if (autoDismiss) {
            dismiss();
        }
        // Joins the digits in tap order, so [1,2,3,4,5,6] becomes "123456".
        StringBuilder builder = new StringBuilder();
        for (String s : inputs) {
            builder.append(s);
        }
        listener.onConfirm(getDialog(), builder.toString());
    }

    @Override
    public void onClick(View v) {
        // Only the close image is handled here; clicks from any other view do nothing.
        if (v == closeButton) {
            if (autoDismiss) {
                dismiss();
            }
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }


}
