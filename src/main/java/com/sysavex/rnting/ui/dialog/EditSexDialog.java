/*
 * Offers a bottom-anchored, animated choice between two buttons, reports it to a SexSelectListener
 * as a number, then closes.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;

public class EditSexDialog extends Dialog {

    public SexSelectListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_sex);
        // Gravity and animation are set on the window before binding, and ButterKnife.bind needs
        // the content view already set.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

    }

    public EditSexDialog(Context context, SexSelectListener listener, int themeResId) {
        super(context, themeResId);
        this.listener = listener;
    }



    @OnClick({R.id.btn_female, R.id.btn_male})
    public void onViewClicked(View view) {
        // Male reports 1 and female reports 2. The listener must be non-null, and the dialog
        // dismisses after either number is sent.
        switch (view.getId()) {
            case R.id.btn_male:
                listener.onSexSelected(1);
                dismiss();
                break;
            case R.id.btn_female:
                listener.onSexSelected(2);
                dismiss();
                break;
        }

    }

    public interface SexSelectListener {
        void onSexSelected(int sex);
    }
}
