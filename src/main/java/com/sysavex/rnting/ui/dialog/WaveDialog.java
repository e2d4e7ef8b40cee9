package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.WaveformView;

public class WaveDialog extends Dialog {

    public Button dismissButton;

    protected WaveDialog() {
        super(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);

        WaveformView waveformView = findViewById(R.id.waveformView);

        getWindow().setWindowAnimations(2131755768);

        dismissButton = findViewById(R.id.dismissButton);
        dismissButton.setOnClickListener(this::onDismissClick);
    }

    private void onDismissClick(View v) {
        dismiss();
    }
}
