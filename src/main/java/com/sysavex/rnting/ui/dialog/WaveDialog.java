/*
 * Shows a cancellable dialog holding a waveform view that touching outside does not close; it
 * exposes a volume setter for the waveform and a button that dismisses it.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.WaveformView;

public class WaveDialog extends Dialog {

    public Button dismissButton;
    private WaveformView waveformView;

    public WaveDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.dialog_loading);

        waveformView = findViewById(R.id.waveformView);

        getWindow().setWindowAnimations(R.style.dialogWindowAnim);

        dismissButton = findViewById(R.id.dismissButton);
        dismissButton.setOnClickListener(this::onDismissClick);
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    /**
     * waveformView is only assigned in onCreate, so setVolume must be called after the dialog has
     * been shown.
     */
    public void setVolume(float volume) {
        waveformView.setVolume(volume);
    }
}
