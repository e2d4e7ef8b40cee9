/*
 * Shows a dialog that can be closed only through its two buttons: one opens a rules page in
 * WebViewActivityWithTitle and closes, the other just closes.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.activity.WebViewActivityWithTitle;

public class Dialog_Service extends Dialog {
    public Context context;

    public Button confirmButton;

    public Dialog_Service(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_service);

        // Together these block outside taps and the back key, so onRulesClicked and onCloseClicked
        // are the only ways out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        bindViews();
    }

    /**
     * Must run after setContentView in onCreate; otherwise findViewById returns null and
     * setOnClickListener throws.
     */
    public final void bindViews() {
        confirmButton = findViewById(R.id.btn_commit);
        confirmButton.setOnClickListener(this::onRulesClicked);

        findViewById(R.id.btn_cancle).setOnClickListener(this::onCloseClicked);
    }

    /**
     * The rules page opens in the web view activity and the dialog closes.
     */
    private void onRulesClicked(View view) {
        Intent intent = new Intent(context, WebViewActivityWithTitle.class);
        // The page address goes in the "path" extra.
        intent.putExtra("path", "http://wechat.example/news/rules.html");
        context.startActivity(intent);
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
