/*
 * Confirms a top-up and warns that the account being topped up cannot pay parking at the named
 * lot. The constructor stores the listener, the account name and the lot name. onCreate reuses the
 * exit-parking confirm layout, looks up its views, then builds the warning and attaches the click
 * handlers. Only the confirm button calls commit, just before it dismisses.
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

public class BalanceChargeCommitDiffDialog extends Dialog {

    public BalanceChargeCommitDiffListener commitListener;
    public String accountName;
    public String parkingLotName;

    public TextView cancelView;

    public TextView confirmView;

    public TextView messageView;

    public BalanceChargeCommitDiffDialog(Context context, BalanceChargeCommitDiffListener commitListener, String accountName, String parkingName) {
        super(context, R.style.dialog);
        this.commitListener = commitListener;
        this.accountName = accountName;
        // setViews reads this once, in onCreate, so later changes do not reach a message that has
        // already been built.
        this.parkingLotName = parkingName;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // Taps outside are ignored, while the back key still cancels without calling commit.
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
            // Only the account name is coloured blue, and the lot name follows in plain text. Both
            // names are placed into the HTML unchanged.
            sp = Html.fromHtml("您当前充值<font color=\"#3366cc\">"+accountName+"账户</font>，将不能在"+parkingLotName+"支付停车款，确认要充值吗？", Html.FROM_HTML_MODE_LEGACY);
        }else {
            sp = Html.fromHtml("您当前充值<font color=\"#3366cc\">"+accountName+"账户</font>，将不能在"+parkingLotName+"支付停车款，确认要充值吗？");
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



    public interface BalanceChargeCommitDiffListener{
        void   commit();
    }


}
