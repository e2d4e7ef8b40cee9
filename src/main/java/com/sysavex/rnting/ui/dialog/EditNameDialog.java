/*
 * Lets the user edit a name in a dialog prefilled with the current value and passes the trimmed
 * result to a NameCommitListener. ButterKnife.bind in onCreate fills the fields and routes both
 * buttons to onViewClicked through EditNameDialog_ViewBinding.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;

public class EditNameDialog extends Dialog {

    @BindView(R.id.edt_name)
    public EditText mEdtName;
    @BindView(R.id.btn_cancle)
    public Button mBtnCancle;
    @BindView(R.id.btn_commit)
    public Button mBtnCommit;

    public NameCommitListener listener;
    public String name;

    public EditNameDialog(Context context, NameCommitListener listener, String name, int themeResId) {
        super(context, themeResId);
        this.listener = listener;
        this.name = name;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_name);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        mEdtName.setText(name);
        try {
            // Puts the cursor after the prefilled text. A null name makes length() throw, which is
            // caught and printed.
            mEdtName.setSelection(name.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setCanceledOnTouchOutside(true);
    }


    @OnClick({R.id.btn_cancle, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_commit:
                // Blank or whitespace-only input skips the listener but still closes the dialog.
                // For example, "  abc " arrives as "abc".
                if (!TextUtils.isEmpty(mEdtName.getText().toString().trim())) {
                    listener.onNameCommitted(mEdtName.getText().toString().trim());
                }
                dismiss();
                break;
        }
    }

    public interface NameCommitListener {
        void onNameCommitted(String name);
    }
}
