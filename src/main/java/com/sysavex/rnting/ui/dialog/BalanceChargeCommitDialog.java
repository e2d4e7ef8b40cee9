/*
 * Asks the user to confirm a top-up into a named account before the caller goes on. The
 * constructor stores the listener and the account name. onCreate sets the shared exit-parking
 * confirm layout, looks up its three views, and then fills in the message and attaches the button
 * handlers. Confirm calls commit and then dismisses; cancel only dismisses.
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

public class BalanceChargeCommitDialog extends Dialog {

    public BalanceChargeCommitListener commitListener;
    public String accountName;

    public TextView cancelView;

    public TextView confirmView;

    public TextView messageView;

    public BalanceChargeCommitDialog(Context context, BalanceChargeCommitListener commitListener, String accountName) {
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
        // API 24 added the overload of Html.fromHtml that takes flags. FROM_HTML_MODE_LEGACY keeps
        // the same rendering as the one-argument call used on older versions.
        if(Build.VERSION.SDK_INT >=24){
            // The message asks whether to continue topping up the account. The account name and
            // the word for account sit inside a blue font span, and a null name would appear as
            // the text null.
            sp = Html.fromHtml("您当前充值<font color=\"#3366cc\">"+accountName+"账户</font>，确认是否继续？", Html.FROM_HTML_MODE_LEGACY);
        }else {
            sp = Html.fromHtml("您当前充值<font color=\"#3366cc\">"+accountName+"账户</font>，确认是否继续？");
        }

        messageView.setText(sp);
        cancelView.setOnClickListener(view -> onCancelClick(view));
        confirmView.setOnClickListener(view -> onConfirmClick(view));
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        commitListener.commit();
        dismiss();
    }



    public interface BalanceChargeCommitListener{
        void   commit();
    }


}
