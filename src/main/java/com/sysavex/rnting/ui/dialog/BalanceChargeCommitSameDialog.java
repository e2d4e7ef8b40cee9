/*
 * Confirms a top-up into a named account, and the message says payment for parking is possible
 * only at the place it names. The constructor keeps the listener and the account name. onCreate
 * sets the shared exit-parking confirm layout and finds the views before setViews uses them,
 * because findViewById returns null until content is set. Confirm calls commit and then dismisses;
 * cancel and back only dismiss.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;

public class BalanceChargeCommitSameDialog extends Dialog {

    public BalanceChargeCommitSameListener commitListener;

    public String accountName;

    public TextView cancelView;

    public TextView confirmView;

    public TextView messageView;

    public BalanceChargeCommitSameDialog(Context context, BalanceChargeCommitSameListener commitListener, String accountName) {
        super(context, R.style.dialog);
        this.commitListener = commitListener;
        this.accountName = accountName;

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_exit_parking_confirm);
        findViews();
        setViews();
    }

    private void findViews() {
        cancelView = findViewById(R.id.exit_parking_cancel);
        confirmView = findViewById(R.id.exit_parking_confirm);
        messageView = findViewById(R.id.exit_parking_des);
    }

    private void setViews() {

        Spanned sp = null;
        if(Build.VERSION.SDK_INT >=24){
            // accountName fills both places in the message: the blue span and the place where
            // payment is allowed.
            sp = Html.fromHtml("您当前充值<font color=\"#3366cc\">"+accountName+"账户</font>,只能在"+accountName+"支付停车款，确认要充值吗？", Html.FROM_HTML_MODE_LEGACY);
        }else {
            sp = Html.fromHtml("您当前充值<font color=\"#3366cc\">"+accountName+"账户</font>,只能在"+accountName+"支付停车款，确认要充值吗？");
        }

        messageView.setText(sp);
        cancelView.setOnClickListener(view -> onCancelClick(view));
        confirmView.setOnClickListener(view -> onConfirmClick(view));
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // If a null listener was passed to the constructor, tapping confirm throws here.
        commitListener.commit();
        dismiss();
    }



    public interface BalanceChargeCommitSameListener{
        void   commit();
    }


}
